/* Stands in for Material3's ColorScheme (the baseline light colours that the screens read). */
package material;

import static graphics.ColorOps.argb;

public class ThemeTokens {
    public final long primaryColor = argb(0xFF6750A4);
    public final long onPrimary = argb(0xFFFFFFFF);
    public final long accentColor = primaryColor;
    public final long surface = argb(0xFFFEF7FF);
    public final long onSurface = argb(0xFF1D1B20);
    public final long surfaceVariant = argb(0xFFE7E0EC);
    public final long mutedColor = argb(0xFF49454F);
    public final long surfaceContainerHighest = argb(0xFFE6E0E9);
    public final long error = argb(0xFFB3261E);
    /** The default card colours, built once per scheme by their first user. */
    public ColorQuad colorQuad;
}
