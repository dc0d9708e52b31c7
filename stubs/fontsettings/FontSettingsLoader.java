/* Stands in for Compose UI's AndroidFontLoader: loads the platform typeface of a weight (kind is the merged-class kind). */
package fontsettings;

import android.graphics.Typeface;

public final class FontSettingsLoader {
    public FontSettingsLoader(int kind) {
    }

    public Typeface load(int fontWeight, boolean italic) {
        return Typeface.create(Typeface.DEFAULT, fontWeight, italic);
    }
}
