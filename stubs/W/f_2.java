/* Stands in for Compose UI's Size.width (d) and Size.height (b) of a packed Size. */
package W;

public final class f_2 {
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
