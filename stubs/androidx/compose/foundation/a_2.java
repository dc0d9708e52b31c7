/* Stands in for Compose foundation's Modifier.background(color, shape). */
package androidx.compose.foundation;

import modifier.Modifiers;

public final class a_2 {
    public static final class Background implements Q.l_2 {
    }

    public static Q.l_2 a(Q.l_2 modifier, long color, X.D_2 shape) {
        return Modifiers.join(modifier, new Background());
    }
}
