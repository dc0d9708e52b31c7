/*
 * Stands in for Compose UI's Color: a colour packed in a long, sRGB as ARGB in the high 32 bits (low bits 0);
 * 0x10 is Color.Unspecified.
 */
package graphics;

public class ColorOps {
    public static final long BLACK = argb(0xFF000000);
    /** The colour the card colours leave unset (Color.Unspecified), which the caller compares with 0x10. */
    public static final long TRANSPARENT = 0x10L;

    public static long argb(int argb) {
        return (long) argb << 32;
    }

    /** Color.copy(alpha): the same colour with alpha replaced; an unspecified colour stays as it is. */
    public static long alpha(long color, float alpha) {
        if ((color & 0xFFFFFFFFL) != 0) {
            return color;
        }
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return argb((int) (color >>> 32) & 0xFFFFFF | a << 24);
    }

    public static String hex(long color) {
        return (color & 0xFFFFFFFFL) != 0 ? "unspecified" : String.format("#%08X", (int) (color >>> 32));
    }
}
