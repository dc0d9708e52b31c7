/* Stands in for Compose foundation's RoundedCornerShape(dp). */
package v;

public final class e_2 {
    public static X.D_2 a(float cornerDp) {
        return new X.D_2();
    }
}
