/* The obfuscated spelling of material.ThemeTokens (ColorScheme): s is onSurfaceVariant, w is error. */
package B;

public final class I_2 extends material.ThemeTokens {
    public final long s = mutedColor;
    public final long w = error;
}
