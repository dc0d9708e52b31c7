package a;

/** Stands in for Compose UI's polyFitLeastSquares with the degree fixed at 2 (VelocityTracker's fit). */
public final class a_2 {
    /**
     * Least-squares fit y = c0 + c1 x + c2 x^2 over the first sampleCount points, by a modified
     * Gram-Schmidt QR of the basis rows 1, x, x^2 and back-substitution. Fewer than three points
     * lower the degree; coefficients above it are left as they were.
     */
    public static float[] J(float[] x, float[] y, int sampleCount, float[] coefficients) {
        if (sampleCount == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int n = Math.min(2, sampleCount - 1) + 1;
        float[][] basis = new float[n][sampleCount];
        for (int h = 0; h < sampleCount; h++) {
            basis[0][h] = 1f;
            for (int i = 1; i < n; i++) {
                basis[i][h] = basis[i - 1][h] * x[h];
            }
        }
        float[][] q = new float[n][];
        float[][] r = new float[n][n];
        for (int j = 0; j < n; j++) {
            q[j] = basis[j].clone();
            for (int i = 0; i < j; i++) {
                float dot = dot(q[j], q[i]);
                for (int h = 0; h < sampleCount; h++) {
                    q[j][h] -= dot * q[i][h];
                }
            }
            // The norm is kept at 1e-6 or above, so dependent columns give huge values, not a throw.
            float norm = Math.max((float) Math.sqrt(dot(q[j], q[j])), 1e-6f);
            for (int h = 0; h < sampleCount; h++) {
                q[j][h] /= norm;
            }
            for (int i = j; i < n; i++) {
                r[j][i] = dot(q[j], basis[i]);
            }
        }
        for (int i = n - 1; i >= 0; i--) {
            float c = dot(q[i], y);
            for (int j = n - 1; j > i; j--) {
                c -= r[i][j] * coefficients[j];
            }
            coefficients[i] = c / r[i][i];
        }
        return coefficients;
    }

    private static float dot(float[] u, float[] v) {
        float sum = 0f;
        for (int h = 0; h < u.length; h++) {
            sum += u[h] * v[h];
        }
        return sum;
    }
}
