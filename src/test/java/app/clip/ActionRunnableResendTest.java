/*
 * Sends a touch down to the view, runs kind 1 with a new time, and checks that a copy of the touch
 * comes out as a move. It then checks that nothing is sent once the touch has gone up.
 */
package app.clip;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import o0.t_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Kind 1 sends the root view's last touch again as a move, until the touch goes up. */
@RunWith(RobolectricTestRunner.class)
public class ActionRunnableResendTest {
    @Test
    public void rootViewResendsTheLastTouchAsAMoveUntilItGoesUp() {
        t_2 view = new t_2(RuntimeEnvironment.getApplication());
        List<MotionEvent> seen = new ArrayList<>();
        // Events are copied with MotionEvent.obtain because the dispatched object can be recycled
        // after the listener returns.
        view.setOnTouchListener((v, e) -> seen.add(MotionEvent.obtain(e)));
        view.dispatchTouchEvent(MotionEvent.obtain(100, 100, MotionEvent.ACTION_DOWN, 5f, 7f, 0));
        view.q0 = 250;
        new ActionRunnable(1, view).run();
        assertEquals(2, seen.size());
        MotionEvent resent = seen.get(1);
        assertEquals(MotionEvent.ACTION_MOVE, resent.getActionMasked());
        assertEquals(250, resent.getEventTime());
        assertEquals(250, resent.getDownTime());
        assertEquals(5f, resent.getX(), 0f);
        // The stored event keeps its time of 100, while the resent move carries 250 as both its
        // event time and its down time.
        assertEquals(100, view.p0.getEventTime());
        view.dispatchTouchEvent(MotionEvent.obtain(100, 300, MotionEvent.ACTION_UP, 5f, 7f, 0));
        new ActionRunnable(1, view).run();
        // The third event is the up itself, so after an up kind 1 sends nothing.
        assertEquals(3, seen.size());
    }
}
