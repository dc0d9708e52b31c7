/* Stands in for Compose UI's Color.compositeOver (source-over of two sRGB colours). */
package graphics;

/**
 * Reads both colours' high bits as sRGB ARGB, not converting other colour spaces as Compose's
 * compositeOver does.
 */
public class ColorMath {
    public static long composite(long fg, long bg) {
        int f = (int) (fg >>> 32);
        int b = (int) (bg >>> 32);
        float fa = (f >>> 24) / 255f;
        float ba = (b >>> 24) / 255f;
        float a = fa + ba * (1 - fa);
        int out = Math.round(a * 255) << 24;
        for (int shift = 0; shift <= 16; shift += 8) {
            float fc = (f >> shift & 0xFF) / 255f;
            float bc = (b >> shift & 0xFF) / 255f;
            float c = a == 0 ? 0 : (fc * fa + bc * ba * (1 - fa)) / a;
            out |= Math.round(c * 255) << shift;
        }
        return ColorOps.argb(out);
    }
}
