/* Stands in for Compose UI's TextStyle: font size (sp), weight (1..1000) and italic. */
package text;

public class TextStyleSpec {
    public final float fontSize;
    public final int fontWeight;
    public final boolean italic;

    public TextStyleSpec(float fontSize, int fontWeight, boolean italic) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.italic = italic;
    }
}
