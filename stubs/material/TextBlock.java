/* Stands in for Material3's Text(String, ...): records the text, cut to maxLines when the caller gave one. */
package material;

import modifier.ModifierChain;
import runtime.Composer;
import text.TextStyleSpec;

public class TextBlock {
    /** defaults: bit n set = argument n left out (n: 1 modifier ... 11 overflow, 13 maxLines, 16 style). */
    public static void text(String text, ModifierChain modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        String shown = text;
        if ((defaults & 1 << 13) == 0 && maxLines > 0) {
            String[] lines = text.split("\n", -1);
            if (lines.length > maxLines) {
                shown = String.join("\n", java.util.Arrays.copyOf(lines, maxLines))
                        + ((defaults & 1 << 11) == 0 && overflow == 2 ? "…" : "");
            }
        }
        widgets.Nodes.leaf(composer, "Text", modifier, shown, null, null);
        composer.endNode(true);
    }
}
