/* Stands in for Material3's Icon(ImageVector, contentDescription, modifier, tint): records the name and paths. */
package material;

import node.UiNode;
import vector.VectorIcon;

public class IconPainter {
    public static void icon(VectorIcon icon, String contentDescription, modifier.ModifierChain modifier, long tint,
            runtime.Composer composer, int changed, int defaults) {
        UiNode node = widgets.Nodes.leaf(composer, "Icon", modifier,
                contentDescription != null ? contentDescription : icon.name, null, null);
        node.detail = icon.toString();
        composer.endNode(true);
    }
}
