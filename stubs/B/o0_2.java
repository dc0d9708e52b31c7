/* Stands in for Material3's LinearProgressIndicator(progress lambda, modifier, ...): records the progress. */
package B;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class o0_2 {
    public static void a(Function0 progress, Q.l_2 modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1 drawStopIndicator, E.p_2 composer, int changed) {
        node.UiNode n = widgets.Nodes.leaf(composer, "LinearProgressIndicator", modifier, null, null, null);
        // Reads progress now; Material3 reads it while drawing.
        n.progress = ((Number) progress.invoke()).floatValue();
        composer.endNode(true);
    }
}
