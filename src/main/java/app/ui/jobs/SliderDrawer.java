/*
 * Adapts the pointer callback's arguments to the drag handler. The first argument is cast to a
 * pointer change and the second unboxed from Float. a() is called on the change before onDrag
 * receives the amount, unchanged, and Unit is returned.
 */
package app.ui.jobs;

import E.d0_2;
import E.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes a drag delta to CropDragHandler.onDrag with this card's orientation, centre holder and
 * centre callback.
 */
public final class SliderDrawer implements Function2 {
    public final int mode;

    public final boolean landscape;
    public final h0.u_2 scope;
    public final g0_2 centre;
    public final d0_2 onCentre;

    public SliderDrawer(boolean landscape, h0.u_2 scope, g0_2 centre, d0_2 onCentre, int mode) {
        this.mode = mode;
        this.landscape = landscape;
        this.scope = scope;
        this.centre = centre;
        this.onCentre = onCentre;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        h0.m_2 change = (h0.m_2) o;
        // Unboxing throws NullPointerException for a null amount and ClassCastException for a
        // non-Float one.
        float floatValue = (Float) o1;
        switch (mode) {
            case 0: {
                // a() runs before onDrag on every call.
                change.a();

                d0_2 onCentre = this.onCentre;
                CropDragHandler.onDrag(landscape, scope, centre, onCentre, floatValue);

                return Unit.INSTANCE;
            }
            default: {
                change.a();

                d0_2 onCentre = this.onCentre;
                CropDragHandler.onDrag(landscape, scope, centre, onCentre, floatValue);

                return Unit.INSTANCE;
            }
        }
    }
}
