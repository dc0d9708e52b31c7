/* Stands in for Compose UI's FontFamilyResolverImpl: adjusts the weight, loads the typeface, caches it. */
package fonts;

import android.graphics.Typeface;
import fontsettings.FontSettingsLoader;
import java.util.HashMap;
import java.util.Map;

/**
 * Caches typefaces by adjusted weight and italic alone (key weight * 2 + italic, so 400 italic is
 * 801), with no font family as Compose keys.
 */
public final class FontResolver implements FontLoader {
    private final FontSettingsLoader loader;
    private final FontDeviceCache interceptor;
    private final Map<Integer, Typeface> cache = new HashMap<>();

    public FontResolver(FontSettingsLoader loader, FontDeviceCache interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }

    @Override
    public Typeface resolve(int fontWeight, boolean italic) {
        int weight = interceptor.interceptFontWeight(fontWeight);
        return cache.computeIfAbsent(weight * 2 + (italic ? 1 : 0), k -> loader.load(weight, italic));
    }
}
