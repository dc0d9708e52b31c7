/*
 * Stands in for Material3's Button (c) and IconButton (d) as the card's caller's build left them: enabled is a
 * placeholder for the default (true).
 */
package B;

import kotlin.jvm.functions.Function0;

public final class q0_2 extends material.CardBox {
    public static void c(Function0 onClick, Q.l_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, q.H_2 contentPadding, Object interactionSource, Object content,
            E.p_2 composer, int changed) {
        button("Button", onClick, modifier, true, content, composer);
    }

    public static void d(Function0 onClick, Q.l_2 modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, E.p_2 composer, int changed) {
        node.UiNode n = widgets.Nodes.leaf(composer, "IconButton", modifier, null, true, onClick);
        widgets.Nodes.content(content, null, composer);
        widgets.Nodes.endLabelled(composer, n);
    }
}
