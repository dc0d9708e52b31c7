/* Stands in for Material3's FilledCardTokens: disabled elevation (dp), disabled container colour token and opacity. */
package tokens;

public final class SpacingTokens {
    public static final float DISABLED_LEVEL = 0f;
    /** The SurfaceVariant colour token (see material.ThemeLocals.paletteColor). */
    public static final int CONTAINER_COLOR = 44;
    public static final float CONTAINER_ALPHA = 0.38f;
}
