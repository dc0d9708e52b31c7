package app.ui.jobs;

import E.d0_2;
import E.g0_2;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Pointer-input handler of the crop overlay: drags along the long side (horizontal in landscape,
 * vertical in portrait) move the square's centre.
 */
public final class CropDragHandler implements Function2 {
    public final boolean landscape;
    public final g0_2 centre;
    public final d0_2 onCentre;

    public CropDragHandler(boolean landscape, g0_2 centre, d0_2 onCentre, Continuation completion) {
        this.landscape = landscape;
        this.centre = centre;
        this.onCentre = onCentre;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        h0.u_2 scope = (h0.u_2) o;
        if (landscape) {
            DragGestureDetectorKt.detectHorizontalDragGestures(scope,
                    new SliderDrawer(landscape, scope, centre, onCentre, 0));
        } else {
            DragGestureDetectorKt.detectVerticalDragGestures(scope,
                    new SliderDrawer(landscape, scope, centre, onCentre, 1));
        }
        return Unit.INSTANCE;
    }

    /**
     * Moves the centre (0..1) by delta px over the square's travel, the long side less the short
     * one, and hands the new centre to the latest callback. Example: 400 x 300 px gives a travel of
     * 100, so a drag of 25 px from 0.5 gives 0.75.
     */
    public static void onDrag(boolean landscape, h0.u_2 scope, g0_2 centre, d0_2 onCentre, float delta) {
        long size = scope.getSize();
        int width = d1.b_2.width(size);
        int height = d1.b_2.height(size);
        int travel = (landscape ? width : height) - Math.min(width, height);
        if (travel > 0) {
            float c = Math.max(0.0F, Math.min(1.0F, centre.g() + delta / travel));
            centre.setFloatValue(c);
            ((Function1) onCentre.getValue()).invoke(c);
        }
    }
}
