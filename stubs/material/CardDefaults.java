/* Stands in for Material3's Surface(modifier, shape, color, contentColor, tonal, shadow, border, content). */
package material;

import modifier.ModifierChain;
import runtime.Composer;

public class CardDefaults {
    public static void cardWithContent(ModifierChain modifier, Object shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object border, Object content, Composer composer,
            int changed, int defaults) {
        widgets.Nodes.begin(composer, "Surface", modifier);
        widgets.Nodes.content(content, null, composer);
        composer.endNode(true);
    }
}
