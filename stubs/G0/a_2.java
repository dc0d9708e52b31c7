/* Stands in for Compose UI's Constraints: max width high, max height low 32 bits, Integer.MAX_VALUE = infinite. */
package G0;

public final class a_2 {
    public static long a(int maxWidth, int maxHeight) {
        return (long) maxWidth << 32 | maxHeight & 0xFFFFFFFFL;
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    public static int h(long constraints) {
        return (int) (constraints >> 32);
    }
}
