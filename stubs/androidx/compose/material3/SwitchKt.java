/*
 * Stands in for Material3's Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interaction);
 * it shows no text, so its node carries the word "Switch" for the console's click.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;
import node.UiNode;

public final class SwitchKt {
    public static void a(boolean checked, Function1 onCheckedChange, modifier.ModifierChain modifier,
            Object thumbContent, boolean enabled, Object colors, Object interactionSource, runtime.Composer composer,
            int changed) {
        UiNode node = widgets.Nodes.leaf(composer, "Switch", modifier, "Switch", enabled, null);
        node.checked = checked;
        node.onChange = onCheckedChange;
        composer.endNode(true);
    }
}
