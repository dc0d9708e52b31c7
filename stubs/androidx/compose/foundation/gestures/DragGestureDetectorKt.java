/*
 * Stands in for Compose foundation's detectHorizontalDragGestures/detectVerticalDragGestures: run inside a
 * pointer-input handler, they call onDrag(change h0.m_2, delta Float px) for the drag the scope holds, if it
 * runs along their axis, and return when it ends.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function2;

public final class DragGestureDetectorKt {
    public static void detectHorizontalDragGestures(h0.u_2 scope, Function2 onHorizontalDrag) {
        scope.deliver(true, onHorizontalDrag);
    }

    public static void detectVerticalDragGestures(h0.u_2 scope, Function2 onVerticalDrag) {
        scope.deliver(false, onVerticalDrag);
    }
}
