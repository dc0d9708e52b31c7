package app.ui.jobs;

import E.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the crop overlay: a square whose side is the shorter canvas side, moved along the longer
 * extent by the centre. Both uncovered strips are dimmed and the square is outlined.
 */
public final class ProgressCanvas implements Function1 {
    public final boolean landscape;
    public final g0_2 centre;

    public ProgressCanvas(boolean landscape, g0_2 centre) {
        this.landscape = landscape;
        this.centre = centre;
    }

    @Override
    public final Object invoke(Object o) {
        Z.d_2 draw_ = (Z.d_2) o;
        Intrinsics.checkNotNullParameter(draw_, "$this$Canvas");

        float min = Math.min(W.f_2.d(draw_.d()),
                W.f_2.b(draw_.d()));

        long tintColor = X.q_2.b(X.q_2.b, 0.62F);

        float f = 2;
        float stroke = draw_.I(f);

        // Dim both sides of the square frame, then outline the frame itself.
        if (landscape) {
            // travel is how far the square can move. Example: d() 400 and b() 300 give min 300 and
            // travel 100. Centre 0.5 puts the square at 50 and dims 0–50 and 350–400.
            float travel = W.f_2.d(draw_.d()) - min;
            float offset = centre.g() * travel;

            Z.d_2.r(draw_, tintColor, 0L, I2.a_2.c(offset, min), null, 120);

            Z.d_2.r(draw_, tintColor, I2.a_2.b(offset + min, 0.0F),
                    I2.a_2.c(W.f_2.d(draw_.d()) - offset - min, min),
                    null, 120);

            long frameColor = X.q_2.c;

            // The outline is inset by half a stroke and shrunk by a whole one so it stays inside
            // the square: stroke 4 and min 300 give an inset of 2 and a side of 296.
            float imgCx = stroke / f;

            long dstOffset = I2.a_2.b(offset + imgCx, imgCx);

            float frameSize = min - stroke;

            Z.d_2.r(draw_, frameColor, dstOffset,
                    I2.a_2.c(frameSize, frameSize),
                    new Z.g_2(stroke, 0.0F, 0, 0, 30), 104);
        } else {
            float travel = W.f_2.b(draw_.d()) - min;
            float offset = centre.g() * travel;

            Z.d_2.r(draw_, tintColor, 0L, I2.a_2.c(min, offset), null, 120);

            Z.d_2.r(draw_, tintColor, I2.a_2.b(0.0F, offset + min),
                    I2.a_2.c(min, W.f_2.b(draw_.d()) - offset - min),
                    null, 120);

            long frameColor = X.q_2.c;

            float imgCx = stroke / f;

            long dstOffset = I2.a_2.b(imgCx, offset + imgCx);

            float frameSize = min - stroke;

            Z.d_2.r(draw_, frameColor, dstOffset,
                    I2.a_2.c(frameSize, frameSize),
                    new Z.g_2(stroke, 0.0F, 0, 0, 30), 104);
        }

        return Unit.INSTANCE;

    }
}
