/*
 * Stands in for Compose UI's AndroidComposeView, the root view that runtime.ScreenHost sets as content: it keeps a
 * copy of the last dispatched motion event (p0) and re-sends simulated events (E) through its own dispatch, for
 * app.clip.ActionRunnable kind 1 (resend after layout, relayout time q0).
 */
package o0;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class t_2 extends View {
    /** previousMotionEvent */
    public MotionEvent p0;
    /** relayoutTime */
    public long q0;
    private boolean simulating;

    public t_2(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        keep(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        keep(event);
        return super.dispatchGenericMotionEvent(event);
    }

    private void keep(MotionEvent event) {
        if (!simulating) {
            if (p0 != null) {
                p0.recycle();
            }
            p0 = MotionEvent.obtainNoHistory(event);
        }
    }

    /**
     * sendSimulatedEvent: a copy of event with the given action and time, without a pointer that went up, dispatched
     * to this view (hover actions as generic motion); forceHover clears the button state.
     */
    public void E(MotionEvent event, int action, long eventTime, boolean forceHover) {
        int masked = event.getActionMasked();
        int up = -1;
        if (masked == MotionEvent.ACTION_UP) {
            if (action != MotionEvent.ACTION_HOVER_ENTER && action != MotionEvent.ACTION_HOVER_EXIT) {
                up = 0;
            }
        } else if (masked == MotionEvent.ACTION_POINTER_UP) {
            up = event.getActionIndex();
        }
        int count = event.getPointerCount() - (up >= 0 ? 1 : 0);
        if (count == 0) {
            return;
        }
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0, j = 0; i < event.getPointerCount(); i++) {
            if (i != up) {
                properties[j] = new MotionEvent.PointerProperties();
                event.getPointerProperties(i, properties[j]);
                coords[j] = new MotionEvent.PointerCoords();
                event.getPointerCoords(i, coords[j++]);
            }
        }
        long downTime = event.getDownTime() == event.getEventTime() ? eventTime : event.getDownTime();
        MotionEvent simulated = MotionEvent.obtain(downTime, eventTime, action, count, properties, coords,
                event.getMetaState(), forceHover ? 0 : event.getButtonState(), event.getXPrecision(),
                event.getYPrecision(), event.getDeviceId(), event.getEdgeFlags(), event.getSource(), event.getFlags());
        simulating = true;
        try {
            if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER
                    || action == MotionEvent.ACTION_HOVER_EXIT) {
                dispatchGenericMotionEvent(simulated);
            } else {
                dispatchTouchEvent(simulated);
            }
        } finally {
            simulating = false;
            simulated.recycle();
        }
    }
}
