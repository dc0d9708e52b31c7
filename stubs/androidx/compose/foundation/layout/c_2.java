/* The obfuscated spelling of SizeKt (Compose's Size modifiers); f is size(width, height). */
package androidx.compose.foundation.layout;

import modifier.Modifiers;

public final class c_2 extends SizeKt {
    public static Q.l_2 f(Q.l_2 modifier, float width, float height) {
        return Modifiers.join(modifier, new SizeElement(width, height));
    }
}
