/*
 * Stands in for the node-emitting part of Compose's widgets: opens one UiNode through the Composer, runs the
 * widget's content lambdas as its children, labels it with its children's text and closes it.
 */
package widgets;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import node.UiNode;
import runtime.Composer;

public final class Nodes {
    public static UiNode begin(Composer composer, String kind, Object mod) {
        UiNode node = composer.beginNode(kind);
        node.modifier = mod;
        node.pointerHandler = androidx.compose.ui.input.pointer.SuspendPointerInputElement.handlerOf(mod);
        return node;
    }

    /** Runs a content lambda: with a scope as a Function3 (scope receiver), without as a Function2; null: none. */
    public static void content(Object content, Object scope, Composer composer) {
        if (content != null && scope != null) {
            ((Function3) content).invoke(scope, composer, 0);
        } else if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /** Gives a clickable node the text of its subtree when it has none (a button's label), then closes it. */
    public static void endLabelled(Composer composer, UiNode node) {
        if (node.text == null) {
            StringBuilder sb = new StringBuilder();
            label(node, sb);
            node.text = sb.length() == 0 ? null : sb.toString();
        }
        composer.endNode(true);
    }

    private static void label(UiNode node, StringBuilder sb) {
        for (UiNode child : node.children) {
            if (child.text != null) {
                sb.append(sb.length() == 0 ? "" : " ").append(child.text);
            } else {
                label(child, sb);
            }
        }
    }

    /** Opens a leaf node with its text, enabled state and click; the caller fills the rest and closes it. */
    public static UiNode leaf(Composer composer, String kind, Object mod, String text, Boolean enabled,
            Object onClick) {
        UiNode node = begin(composer, kind, mod);
        node.text = text;
        node.enabled = enabled;
        node.onClick = onClick;
        return node;
    }
}
