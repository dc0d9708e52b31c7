/* Stands in for Compose UI's IntSize(width, height): width high, height low 32 bits. */
package d1;

public final class b_2 {
    public static long b(int width, int height) {
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }

    public static int width(long size) {
        return (int) (size >> 32);
    }

    public static int height(long size) {
        return (int) size;
    }
}
