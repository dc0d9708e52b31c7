/* Stands in for Material3's FilterChip(selected, onClick, label, modifier, enabled, ...). */
package material;

import kotlin.jvm.functions.Function0;
import node.UiNode;
import runtime.Composer;

public class TabChip {
    /**
     * Icons, shape, colours, elevation and border are ignored here, unlike FilterChip, which draws
     * them.
     */
    public static void chip(boolean selected, Function0 onClick, Object label, modifier.ModifierChain modifier,
            boolean enabled, Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation,
            Object border, Object interactionSource, Composer composer, int changed, int changed1) {
        UiNode node = widgets.Nodes.leaf(composer, "FilterChip", modifier, null, enabled, onClick);
        node.selected = selected;
        widgets.Nodes.content(label, null, composer);
        widgets.Nodes.endLabelled(composer, node);
    }
}
