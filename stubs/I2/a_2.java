/* Stands in for Compose UI's Offset(x, y) and Size(w, h) packing (x/width float bits high) and Modifier.clip. */
package I2;

import modifier.Modifiers;

public final class a_2 {
    public static final class Clip implements Q.l_2 {
    }

    public static long b(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static long c(float width, float height) {
        return b(width, height);
    }

    public static Q.l_2 l(Q.l_2 modifier, X.D_2 shape) {
        return Modifiers.join(modifier, new Clip());
    }
}
