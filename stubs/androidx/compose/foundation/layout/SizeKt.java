/* Stands in for Compose foundation's Size modifiers (fillMaxWidth, fillMaxSize, height, width, size), in dp. */
package androidx.compose.foundation.layout;

import modifier.Modifiers;

import modifier.ModifierChain;

public class SizeKt {
    public static final FillElement a = new FillElement(true, false, 1f);
    public static final FillElement b = new FillElement(true, true, 1f);

    /** A size element; NaN leaves that side free. */
    public static final class SizeElement implements Q.l_2 {
        public final float width;
        public final float height;

        public SizeElement(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    public static Q.l_2 b(float height) {
        return new SizeElement(Float.NaN, height);
    }

    public static Q.l_2 g(float width) {
        return new SizeElement(width, Float.NaN);
    }

    public static Q.l_2 e(ModifierChain modifier, float size) {
        return Modifiers.join(modifier, new SizeElement(size, size));
    }
}
