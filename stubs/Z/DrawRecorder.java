/* Stands in for Compose UI's CanvasDrawScope: a DrawScope of a given px size that records what is drawn. */
package Z;

import java.util.ArrayList;
import java.util.List;

public final class DrawRecorder implements d_2 {
    private final long size;
    private final float density;
    public final List<String> drawn = new ArrayList<>();

    public DrawRecorder(float width, float height, float density) {
        this.size = I2.a_2.c(width, height);
        this.density = density;
    }

    @Override
    public long d() {
        return size;
    }

    @Override
    public float I(float dp) {
        return dp * density;
    }

    @Override
    public void drawRect(long color, long topLeft, long size, g_2 style) {
        // Records a line of text instead of drawing; CanvasDrawScope paints onto a canvas.
        drawn.add(String.format(java.util.Locale.ROOT, "rect %s (%.0f,%.0f %.0fx%.0f)%s", graphics.ColorOps.hex(color),
                W.f_2.d(topLeft), W.f_2.b(topLeft), W.f_2.d(size), W.f_2.b(size),
                style == null ? "" : String.format(java.util.Locale.ROOT, " stroke %.0f", style.width)));
    }
}
