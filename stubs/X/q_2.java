/* The obfuscated spelling of graphics.ColorOps (Compose's Color): b is Black and copy(alpha), c is White. */
package X;

public final class q_2 extends graphics.ColorOps {
    public static final long b = BLACK;
    public static final long c = argb(0xFFFFFFFF);

    public static long b(long color, float alpha) {
        return alpha(color, alpha);
    }
}
