/* Stands in for Material3's LocalColorScheme and the colour-scheme lookups (fromToken, contentColorFor). */
package material;

import runtime.Composer;
import tokens.SpacingTokens;

public class ThemeLocals {
    public static final runtime.LocalKey THEME_TOKENS = new E.S0_2(new B.I_2());
    /** ColorSchemeKeyTokens.SurfaceContainerHighest as its callers pass it (ordinal + 1). */
    public static final int SURFACE_CONTAINER_HIGHEST = 39;

    /** The scheme's colour of a token; 0x10 (unspecified) for a token the scheme does not hold. */
    public static long paletteColor(ThemeTokens tokens, int token) {
        if (token == SURFACE_CONTAINER_HIGHEST) {
            return tokens.surfaceContainerHighest;
        }
        return token == SpacingTokens.CONTAINER_COLOR ? tokens.surfaceVariant : 0x10L;
    }

    /** ColorScheme.contentColorFor: the "on" colour of one of the scheme's colours, else 0x10 (unspecified). */
    public static long blendWith(ThemeTokens tokens, long background) {
        if (background == tokens.primaryColor) {
            return tokens.onPrimary;
        }
        if (background == tokens.surface || background == tokens.surfaceContainerHighest) {
            return tokens.onSurface;
        }
        return background == tokens.surfaceVariant ? tokens.mutedColor : 0x10L;
    }

    /** contentColorFor(background) in composition: the scheme's "on" colour, else the content colour (onSurface). */
    public static long fadeColor(long background, Composer composer) {
        ThemeTokens tokens = (ThemeTokens) composer.consume(THEME_TOKENS);
        long on = blendWith(tokens, background);
        return on != 0x10L ? on : tokens.onSurface;
    }
}
