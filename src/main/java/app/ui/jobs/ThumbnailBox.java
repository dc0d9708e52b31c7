/*
 * Lays out a clip preview inside BoxWithConstraints. A box takes the smaller of the available
 * width and 260 times the aspect ratio as its width, and its height is that width divided by the
 * ratio. It shows the clip's frame bitmap when present. With cropEnabled, a full-size overlay
 * drawn by ProgressCanvas follows; with draggable too, a CropDragHandler becomes the overlay's
 * pointer input. The painter, handler and draw lambda live in composer slots and are rebuilt only
 * when their keys change.
 */
package app.ui.jobs;

import E.Y_2;
import E.d0_2;
import E.g0_2;
import E.n0_2;

import X.D_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l0.E_2;
import l0.H_2;

import app.clip.Clip;

public final class ThumbnailBox implements Function3 {
    /**
     * Used twice: it caps the width at 260 times itself, and it divides that width to give the
     * height.
     */
    public final float aspectRatio;
    public final Clip job;
    public final boolean cropEnabled;
    public final boolean draggable;
    /**
     * Passed to ProgressCanvas, where true moves the crop square along the width and false along
     * the height.
     */
    public final boolean landscape;
    public final g0_2 centre;
    public final d0_2 onCentre;

    public ThumbnailBox(float aspectRatio, Clip job, boolean cropEnabled, boolean draggable, boolean landscape,
            g0_2 centre, d0_2 onCentre) {
        this.aspectRatio = aspectRatio;
        this.job = job;
        this.cropEnabled = cropEnabled;
        this.draggable = draggable;
        this.landscape = landscape;
        this.centre = centre;
        this.onCentre = onCentre;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        q.s_2 constraintsScope = (q.s_2) o;
        E.p_2 composer = (E.p_2) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        if ((((changed & 6) == 0 ? changed | (composer.f(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                && composer.x()) {
            composer.L();
        } else {
            float maxWidth;

            long constraints = constraintsScope.b;
            // An unbounded width becomes positive infinity, so the 260 times aspect ratio term
            // always wins the min.
            if (G0.a_2.d(constraints)) {
                int maxWidthPx = G0.a_2.h(constraints);
                maxWidth = constraintsScope.a.d0(maxWidthPx);
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }

            float f = 260;
            float aspectRatio = this.aspectRatio;
            // For example, ratio 1.78 and available width 360 give width 360 and height about 202.
            // With 500 available, the width is about 463 and the height 260. The height never
            // exceeds 260.
            float min = Math.min(maxWidth, f * aspectRatio);
            Q.l_2 modifier = Q.i_2.a;
            Q.l_2 boxModifier = androidx.compose.foundation.a_2.a(
                    I2.a_2.l(androidx.compose.foundation.layout.c_2.f(modifier, min, min / aspectRatio),
                            v.e_2.a(8)),
                    X.q_2.b, D_2.a);

            E_2 boxPolicy = q.n_2.e(Q.a_2.e, false);
            int hash = composer.P_3;
            n0_2 locals = composer.m();
            Q.l_2 materialized = Q.m_2.c(composer, boxModifier);
            n0.n_2 nodeFactory = n0.i_2.b;
            composer.T();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }

            E.d_2.J(composer, n0.i_2.e, boxPolicy);
            E.d_2.J(composer, n0.i_2.d, locals);
            n0.h_2 setHash = n0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), hash)) {
                B.j_2.k(hash, composer, hash, setHash);
            }
            E.d_2.J(composer, n0.i_2.c, materialized);

            Clip job = this.job;

            composer.Q(713490998);
            Y_2 empty = E.l_2.a;
            Bitmap bitmap = job.frame;
            // A null frame draws no image, but the group around it still opens and closes.
            if (bitmap != null) {
                X.f_2 image = new X.f_2(bitmap);

                H_2 contentScale = l0.i_2.b;

                FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
                Q.d_2 alignment = Q.a_2.i;

                boolean imageChanged = composer.f(image);
                Object obj = composer.G();

                // The painter is rebuilt when f(image) reports a change or the slot is empty. Its
                // size comes from the bitmap's width and height.
                if (imageChanged || obj == empty) {

                    long l = d1.b_2.b(bitmap.getWidth(),
                            bitmap.getHeight());

                    b0.a_2 painter = new b0.a_2(image, 0L, l);
                    painter.h = 1;

                    composer.Z(painter);
                    obj = painter;
                }

                k0.a_2.b((b0.a_2) obj, fillSize,
                        alignment, contentScale, 1.0F, null, composer, 25008);
            }

            composer.p(false);
            composer.Q(713502377);

            // Without cropEnabled, neither the overlay nor the drag input is created.
            if (cropEnabled) {
                composer.Q(713502353);

                boolean draggable = this.draggable;

                boolean landscape = this.landscape;

                g0_2 centre = this.centre;

                // Only this branch replaces modifier. Otherwise it stays the plain modifier, so
                // the overlay receives no pointer input.
                if (draggable) {
                    Long l = job.clipId;

                    Boolean b = landscape;

                    composer.Q(713506427);
                    boolean keysChanged = composer.g(landscape) | composer.f(centre);

                    d0_2 onCentre = this.onCentre;
                    keysChanged |= composer.f(onCentre);

                    Object obj = composer.G();

                    // The handler is rebuilt when landscape, centre or onCentre change, so it
                    // works on the holders this call received.
                    if (keysChanged || obj == empty) {
                        obj = new CropDragHandler(landscape, centre, onCentre, null);
                        composer.Z(obj);
                    }

                    Function2 dragHandler = (Function2) obj;
                    composer.p(false);

                    h0.g_2 pointerInput = h0.q_2.a;

                    // Keyed on job.id and landscape: a different job or orientation restarts the
                    // pointer block with the current handler.
                    modifier = new SuspendPointerInputElement(l, b, dragHandler, 4);
                }

                composer.p(false);

                Q.l_2 overlayModifier = androidx.compose.foundation.layout.c_2.b.d(modifier);

                composer.Q(713531937);
                boolean overlayChanged = composer.g(landscape) | composer.f(centre);
                Object obj2 = composer.G();

                // The draw lambda is keyed on the same orientation and centre holder it reads.
                if (overlayChanged || obj2 == empty) {
                    obj2 = new ProgressCanvas(landscape, centre);
                    composer.Z(obj2);
                }

                Function1 onDraw = (Function1) obj2;
                composer.p(false);

                i2.h_2.b(overlayModifier, onDraw, composer, 0);
            }

            // p(false) closes the crop group, and p(true) then closes the box node opened above.
            composer.p(false);
            composer.p(true);
        }

        return Unit.INSTANCE;
    }
}
