/* Stands in for Compose foundation's Spacer(modifier) and BoxWithConstraints(modifier, alignment, propagateMin, content). */
package spacing;

import modifier.ModifierChain;
import modifier.Modifiers;
import node.UiNode;
import runtime.Composer;

public class SpacingLayouts {
    public static void spacer(Composer composer, ModifierChain mod) {
        widgets.Nodes.begin(composer, "Spacer", mod);
        composer.endNode(true);
    }

    /** Measures the box's space and runs content(scope with that max width/height in px, composer, changed). */
    public static void box(ModifierChain mod, Q.d_2 alignment, boolean propagateMinConstraints, Object content,
            Composer composer, int changed) {
        UiNode node = widgets.Nodes.begin(composer, "BoxWithConstraints", mod);
        float[] box = Modifiers.box(node);
        float d = Modifiers.density();
        long constraints = G0.a_2.a(px(box[0]), px(box[1]));
        widgets.Nodes.content(content, new q.s_2(new density.TextDensity(d, 1f), constraints), composer);
        composer.endNode(true);
    }

    private static int px(float size) {
        return Float.isInfinite(size) ? Integer.MAX_VALUE : Math.round(size);
    }
}
