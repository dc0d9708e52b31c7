/* The second descriptive spelling of material.TextBlock (Material3's Text); render is text. */
package widgets;

public final class TextBlock extends material.TextBlock {
    public static void render(String text, modifier.ModifierChain modifier, long color, long fontSize,
            Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, text.TextStyleSpec style, runtime.Composer composer, int changed, int changed1,
            int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
