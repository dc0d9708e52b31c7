/* Stands in for Compose UI's DrawScope: d is the size (packed Size), I is dp to px, r is drawRect with defaults. */
package Z;

public interface d_2 {
    long d();

    float I(float dp);

    /** Draws (records) a rectangle; style null is Fill. */
    void drawRect(long color, long topLeft, long size, g_2 style);

    /** drawRect$default: mask bit 2 = topLeft left out (0,0), 4 = size left out (the rest of the area), 16 = style (Fill). */
    static void r(d_2 scope, long color, long topLeft, long size, g_2 style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = I2.a_2.c(W.f_2.d(scope.d()) - W.f_2.d(topLeft), W.f_2.b(scope.d()) - W.f_2.b(topLeft));
        }
        scope.drawRect(color, topLeft, size, (mask & 16) != 0 ? null : style);
    }
}
