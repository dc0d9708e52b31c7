/* Stands in for Compose foundation's Canvas(modifier, onDraw): runs onDraw on a DrawScope of the node's px size. */
package i2;

import Z.DrawRecorder;
import kotlin.jvm.functions.Function1;
import node.UiNode;

public final class h_2 {
    public static void b(Q.l_2 mod, Function1 onDraw, E.p_2 composer, int changed) {
        UiNode node = widgets.Nodes.begin(composer, "Canvas", mod);
        float[] box = modifier.Modifiers.box(node);
        node.width = box[0];
        node.height = box[1];
        DrawRecorder scope = new DrawRecorder(box[0], box[1], modifier.Modifiers.density());
        onDraw.invoke(scope);
        node.detail = String.format(java.util.Locale.ROOT, "%.0fx%.0f px: ", box[0], box[1])
                + String.join("; ", scope.drawn);
        composer.endNode(true);
    }
}
