/* Stands in for Material3's Card, Button and OutlinedButton: each records one node and runs its content inside. */
package material;

import kotlin.jvm.functions.Function0;
import modifier.ModifierChain;
import node.UiNode;
import runtime.Composer;
import widgets.Nodes;

public class CardBox {
    /** Card(modifier, shape, colors, elevation, border, content): content gets a ColumnScope. */
    public static void cardWithTitle(ModifierChain modifier, Object shape, ColorQuad colors, Object elevation,
            Object border, Object content, Composer composer, int changed) {
        Nodes.begin(composer, "Card", modifier);
        Nodes.content(content, q.w_2.INSTANCE, composer);
        composer.endNode(true);
    }

    /** Button(...): defaults bit 2 set leaves enabled out (true); content gets a RowScope. */
    public static void primaryButton(Function0 onClick, ModifierChain modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        button("Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** OutlinedButton(...): enabled is a placeholder for the default (true); content gets a RowScope. */
    public static void outlinedButton(Function0 onClick, ModifierChain modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Object content, Composer composer, int changed) {
        button("OutlinedButton", onClick, modifier, true, content, composer);
    }

    protected static void button(String kind, Function0 onClick, ModifierChain modifier, boolean enabled, Object content,
            Composer composer) {
        UiNode node = Nodes.leaf(composer, kind, modifier, null, enabled, onClick);
        Nodes.content(content, q.N_2.INSTANCE, composer);
        Nodes.endLabelled(composer, node);
    }
}
