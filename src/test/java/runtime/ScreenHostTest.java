package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import app.clip.ActionRunnable;
import app.clip.Clip;
import app.clip.ClipStatus;
import app.clip.ItemQueue;
import app.clip.SizeLimit;
import com.freedomfighter.mp4remixer.MainActivity;
import java.util.ArrayList;
import java.util.List;
import node.UiNode;
import o0.t_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenHostTest {
    private static ScreenHost show() {
        ItemQueue.itemsState.setValue(List.of(new Clip(7, null, "trip.mp4", 64, 48, 1000, null, 0.5f,
                ClipStatus.READY, null, "", 0, null, 0, 0, null)));
        Robolectric.buildActivity(MainActivity.class).setup();
        ItemQueue.enabledState.setValue(true);
        ItemQueue.modeState.setValue(SizeLimit.ORIGINAL);
        shadowOf(Looper.getMainLooper()).idle();
        return ScreenHost.current();
    }

    /** The first node whose text or kind is text. */
    private static UiNode node(UiNode n, String text) {
        if (text.equals(n.text) || text.equals(n.kind)) {
            return n;
        }
        for (UiNode child : n.children) {
            UiNode found = node(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void stateWriteRecomposesOnceFromTheRootKeepingRememberedValues() {
        ScreenHost host = show();
        UiNode before = host.root;
        String canvas = node(before, "Canvas").detail;
        assertTrue(host.drag("trip.mp4", 1f));
        assertSame(before, host.root);
        shadowOf(Looper.getMainLooper()).idle();
        UiNode after = host.root;
        assertNotSame(before, after);
        assertEquals(1f, ((Clip) ((List<?>) ItemQueue.itemsState.getValue()).get(0)).center, 0.001f);
        assertFalse(host.dump().contains(canvas));
        assertSame(node(before, "Add videos").onClick, node(after, "Add videos").onClick);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(after, host.root);
    }

    @Test
    public void clickRunsTheFirstEnabledMatchAndASwitchGetsTheOppositeValue() {
        ScreenHost host = show();
        assertTrue(host.click("1080p"));
        assertTrue(host.click("Switch"));
        assertFalse(host.click("no such text"));
        assertEquals(SizeLimit.P1080, ItemQueue.modeState.getValue());
        assertEquals(false, ItemQueue.enabledState.getValue());
        assertTrue(host.dump().contains("FilterChip \"1080p\" [enabled, selected]"));
        assertTrue(host.dump().contains("Switch \"Switch\" [enabled, unchecked]"));
    }

    @Test
    public void rootViewResendsTheLastTouchAsAMoveUntilItGoesUp() {
        t_2 view = new t_2(RuntimeEnvironment.getApplication());
        List<MotionEvent> seen = new ArrayList<>();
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
        assertEquals(100, view.p0.getEventTime());
        view.dispatchTouchEvent(MotionEvent.obtain(100, 300, MotionEvent.ACTION_UP, 5f, 7f, 0));
        new ActionRunnable(1, view).run();
        assertEquals(3, seen.size());
    }
}
