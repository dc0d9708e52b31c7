/* Stands in for Compose foundation's padding modifiers, in dp. */
package androidx.compose.foundation.layout;

import modifier.Modifiers;

import modifier.ModifierChain;

public class PaddingKt {
    public static final class PaddingElement implements Q.l_2 {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    public static Q.l_2 c(ModifierChain modifier, float all) {
        return Modifiers.join(modifier, new PaddingElement(all, all, all, all));
    }

    /**
     * padding(start, top, end, bottom) with its default mask (bits 1, 2, 4, 8 = side left out, 0 dp); the
     * caller's build dropped the end, always left out, so the three values are start, top and bottom.
     */
    public static Q.l_2 e(ModifierChain modifier, float start, float top, float bottom, int mask) {
        return Modifiers.join(modifier, new PaddingElement((mask & 1) != 0 ? 0 : start,
                (mask & 2) != 0 ? 0 : top, 0, (mask & 8) != 0 ? 0 : bottom));
    }
}
