/*
 * Stands in for Compose UI's CombinedModifier and the layout pass: joins modifier elements and works out a
 * node's box in px from the size, fill and padding elements of its own and its ancestors' chains.
 */
package modifier;

import android.content.res.Resources;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import java.util.ArrayList;
import java.util.List;
import node.UiNode;

public final class Modifiers implements Q.l_2 {
    final ModifierChain outer;
    final ModifierChain inner;

    private Modifiers(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public static Q.l_2 join(ModifierChain outer, ModifierChain inner) {
        if (outer == null || outer instanceof ModifierCompanion) {
            return inner instanceof Q.l_2 ? (Q.l_2) inner : ModifierCompanion.INSTANCE;
        }
        return inner == null || inner instanceof ModifierCompanion ? (Q.l_2) outer : new Modifiers(outer, inner);
    }

    /** The chain's elements, outermost first. */
    public static List<ModifierChain> elements(Object chain) {
        List<ModifierChain> out = new ArrayList<>();
        if (chain instanceof Modifiers) {
            out.addAll(elements(((Modifiers) chain).outer));
            out.addAll(elements(((Modifiers) chain).inner));
        } else if (chain instanceof ModifierChain && !(chain instanceof ModifierCompanion)) {
            out.add((ModifierChain) chain);
        }
        return out;
    }

    public static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The space in px that node's content gets: the parent's (the display's for the root), then each element
     * of the node's chain from the outside in: a size fixes a side, a fill takes a fraction of the space so far,
     * padding takes its sides off. A side left infinite by a lazy list stays infinite.
     */
    public static float[] box(UiNode node) {
        float[] box;
        if (node.parent == null) {
            android.util.DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
            box = new float[] {m.widthPixels, m.heightPixels};
        } else {
            box = box(node.parent);
        }
        if ("LazyColumn".equals(node.kind)) {
            box[1] = Float.POSITIVE_INFINITY;
        }
        boolean[] fixed = new boolean[2];
        float d = density();
        for (ModifierChain e : elements(node.modifier)) {
            if (e instanceof SizeKt.SizeElement) {
                SizeKt.SizeElement s = (SizeKt.SizeElement) e;
                float[] want = {s.width, s.height};
                for (int i = 0; i < 2; i++) {
                    if (!fixed[i] && !Float.isNaN(want[i])) {
                        box[i] = want[i] * d;
                        fixed[i] = true;
                    }
                }
            } else if (e instanceof FillElement) {
                FillElement f = (FillElement) e;
                for (int i = 0; i < 2; i++) {
                    if (!fixed[i] && (i == 0 ? f.width : f.height) && !Float.isInfinite(box[i])) {
                        box[i] *= f.fraction;
                        fixed[i] = true;
                    }
                }
            } else if (e instanceof PaddingKt.PaddingElement) {
                PaddingKt.PaddingElement p = (PaddingKt.PaddingElement) e;
                box[0] = Math.max(0, box[0] - (p.start + p.end) * d);
                box[1] = Math.max(0, box[1] - (p.top + p.bottom) * d);
            }
        }
        return box;
    }
}
