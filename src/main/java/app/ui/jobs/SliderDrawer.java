package app.ui.jobs;

import E.d0_2;
import E.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes a drag delta to CropDragHandler.onDrag with this card's orientation, progress holder and
 * track size.
 */
public final class SliderDrawer implements Function2 {
    public final int mode;

    public final boolean vertical;
    public final h0.u_2 scope;
    public final g0_2 progress;
    public final d0_2 trackSize;

    public SliderDrawer(boolean vertical, h0.u_2 scope, g0_2 progress, d0_2 trackSize, int mode) {
        this.mode = mode;
        this.vertical = vertical;
        this.scope = scope;
        this.progress = progress;
        this.trackSize = trackSize;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        h0.m_2 change = (h0.m_2) o;
        float floatValue = (Float) o1;
        // Both branches run the same steps, so every mode value behaves the same. In each one,
        // change.a() runs before the delta is applied.
        switch (mode) {
            case 0: {
                change.a();

                d0_2 trackSize = this.trackSize;
                CropDragHandler.onDrag(vertical, scope, progress, trackSize, floatValue);

                return Unit.INSTANCE;
            }
            default: {
                change.a();

                d0_2 trackSize = this.trackSize;
                CropDragHandler.onDrag(vertical, scope, progress, trackSize, floatValue);

                return Unit.INSTANCE;
            }
        }
    }
}
