/* Stands in for Compose UI's FontFamily.Resolver: the typeface for a weight and style. */
package fonts;

public interface FontLoader {
    android.graphics.Typeface resolve(int fontWeight, boolean italic);
}
