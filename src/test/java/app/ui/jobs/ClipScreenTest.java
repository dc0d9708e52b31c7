/*
 * Drives the app's main screen in Robolectric through the composition and asserts on the text that
 * ScreenHost dumps. Each test starts from the clip list, square flag and size limit that setUp
 * writes into ItemQueue's static state, then launches MainActivity and takes the ScreenHost it
 * creates. Clicks and drags go through that host, and screen() idles the main looper so the
 * resulting recomposition has run before the dump is read. The last test composes its own content
 * on a plain activity to check how nested selections re-key when the outer key changes.
 */
package app.ui.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.clip.Clip;
import app.clip.ClipStatus;
import app.clip.ItemQueue;
import app.clip.SizeLimit;
import app.media.MediaUtils;

import com.freedomfighter.mp4remixer.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import measure.SelectionLocals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import render.ItemRenderer;
import runtime.Composer;
import runtime.ScreenHost;
import selection.SelectionHolder;
import selection.StateAnchor;

/** The main screen through the real composition: title, options, cards, drag, remove, clear and share. */
@RunWith(RobolectricTestRunner.class)
public class ClipScreenTest {
    private ScreenHost host;

    /**
     * Builds a READY clip of 12,000,000 bytes, which the dump shows as 12 MB, with its centre at
     * 0.5 and a content uri made from the id.
     */
    private static Clip clip(long id, String name, int w, int h) {
        return new Clip(id, Uri.parse("content://media/external/" + id), name, w, h, 12_000_000L, null, 0.5f,
                ClipStatus.READY, null, "", 0f, null, 0L, 0, null);
    }

    /**
     * Read afresh on each call so assertions see the list as it stands after the last action.
     */
    private static List items() {
        return (List) ItemQueue.itemsState.getValue();
    }

    private String screen() {
        // Idling first runs the recomposition that clicks, drags and state writes posted to the
        // main looper, so the dump reflects them.
        ShadowLooper.idleMainLooper();
        return host.dump();
    }

    @Before
    public void setUp() {
        // ItemQueue's states are static and outlive each test, so they are reset before the
        // activity reads them: one landscape and one portrait clip, square output on, original
        // size.
        ItemQueue.itemsState.setValue(Arrays.asList(clip(1, "wide.mp4", 1920, 1080), clip(2, "tall.mp4", 720, 1280)));
        ItemQueue.squareState.setValue(true);
        ItemQueue.modeState.setValue(SizeLimit.ORIGINAL);
        Robolectric.buildActivity(MainActivity.class).setup();
        host = ScreenHost.current();
    }

    @Test
    public void squareSwitchDropsTheSquareTargets() {
        // With square on and no size cap the target is the shorter side squared, so 1920 × 1080
        // gives 1080 × 1080.
        assertTrue(screen().contains("1920 × 1080 · 12 MB  →  1080 × 1080"));
        assertTrue(host.click("Switch"));
        String screen = screen();
        assertEquals(false, ItemQueue.squareState.getValue());
        // With square off no card shows a target, so no arrow appears anywhere in the dump.
        assertFalse(screen, screen.contains("→"));
        assertTrue(screen, screen.contains("Switch \"Switch\" [enabled, unchecked]"));
    }

    @Test
    public void sizeChipChangesEveryTarget() {
        assertTrue(host.click("720p"));
        String screen = screen();
        assertEquals(SizeLimit.P720, ItemQueue.modeState.getValue());
        assertTrue(screen, screen.contains("FilterChip \"720p\" [enabled, selected]"));
        // The 720p cap squares both clips to 720 × 720, whatever their orientation.
        assertTrue(screen, screen.contains("1920 × 1080 · 12 MB  →  720 × 720"));
        assertTrue(screen, screen.contains("720 × 1280 · 12 MB  →  720 × 720"));
    }

    @Test
    public void dragMovesTheSquareAndStoresTheCentre() {
        // The shade left of the square is centre × 130 px wide: 0.5 gives 65 here, and 0.75 gives
        // 97 after the drag.
        assertTrue(screen().contains("rect #9E000000 (0,0 65x167)"));
        assertTrue(host.drag("wide.mp4", 0.25f));
        String screen = screen();
        // Dragging by a quarter moves wide.mp4's centre from 0.5 to 0.75, while tall.mp4's stays
        // exactly 0.5.
        assertEquals(0.75f, ((Clip) items().get(0)).center, 1e-4f);
        assertEquals(0.5f, ((Clip) items().get(1)).center, 0f);
        assertTrue(screen, screen.contains("rect #9E000000 (0,0 97x167)"));
    }

    @Test
    public void removeIconDropsThatClip() {
        // The Remove that host.click finds belongs to wide.mp4's card, so that clip goes and
        // tall.mp4 stays.
        assertTrue(host.click("Remove"));
        String screen = screen();
        assertEquals(1, items().size());
        assertFalse(screen, screen.contains("wide.mp4"));
        assertTrue(screen, screen.contains("tall.mp4"));
    }

    @Test
    public void clearEmptiesTheList() {
        assertTrue(host.click("Clear"));
        String screen = screen();
        assertTrue(items().isEmpty());
        assertTrue(screen, screen.contains("No videos yet"));
        assertFalse(screen, screen.contains("Card"));
    }

    @Test
    public void barShowsTheTitleAndAFinishedCardSharesItsClip() {
        // Replaces the queue with one DONE clip that has an output name and output uri, which the
        // Share button below acts on.
        ItemQueue.itemsState.setValue(Arrays.asList(new Clip(3, Uri.parse("content://media/external/3"), "trip.mp4", 1920,
                1080, 12_000_000L, null, 0.5f, ClipStatus.DONE, null, "trip-1x1.mp4", 1f,
                Uri.parse("content://media/external_primary/video/media/3"), 0L, 0, null)));
        String screen = screen();
        assertTrue(screen, screen.contains("TopAppBar\n    Text \"MP4 Remixer\""));
        assertTrue(screen, screen.contains("Button \"Share\" [enabled]"));
        assertTrue(host.click("Share"));
        // The share click starts an activity whose EXTRA_INTENT carries the send intent, and that
        // intent's title is the output file name.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("trip-1x1.mp4", send.getStringExtra(Intent.EXTRA_TITLE));
    }

    /** A pinned inner selection moves its pin to the new parent when the outer key changes. */
    @Test
    public void nestedSelectionFollowsItsParentAndKeyedItemComposes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StateAnchor anchor = new StateAnchor();
        // Held in an array so the lambdas can read the key and the test can change it between
        // compositions.
        String[] outerKey = {"a"};
        List<Object> seen = new ArrayList<>();
        // The innermost content records the selection it sees through the SELECTION local.
        Function2 inner = (c, changed) -> {
            seen.add(((Composer) c).consume(SelectionLocals.SELECTION));
            return Unit.INSTANCE;
        };
        Function2 outer = (c, changed) -> {
            // Inner provider, keyed "k", nested inside the outer one.
            MediaUtils.ProvideSelection("k", 3, anchor, new M.b_2(1, true, inner), (Composer) c, 0);
            return Unit.INSTANCE;
        };
        Function2 content = (c, changed) -> {
            MediaUtils.ProvideSelection(outerKey[0], 0, anchor, new M.b_2(2, true, outer), (Composer) c, 0);
            // Records each keyed item as index:key, so with index 2 and key "row" it adds "2:row"
            // after the selection.
            MediaUtils.KeyedItemHost((index, key, composer, ch) -> seen.add(index + ":" + key), new ItemRenderer(),
                    2, "row", (Composer) c, 0);
            return Unit.INSTANCE;
        };
        ScreenHost screen = ScreenHost.setContent(activity, content);
        SelectionHolder holder = (SelectionHolder) seen.get(0);
        assertEquals("2:row", seen.get(1));
        SelectionHolder first = (SelectionHolder) holder.previousRef.getValue();
        // Pinning the holder puts it at the front of the anchor, followed by the selection it
        // previously referred to.
        holder.retain();
        assertEquals(Arrays.asList(holder, first), anchor);
        outerKey[0] = "b";
        // Changing the outer key and invalidating makes the next dump compose again with key "b".
        ScreenHost.invalidate();
        screen.dump();
        SelectionHolder second = (SelectionHolder) holder.currentRef.getValue();
        assertEquals("b", second.key);
        // The old parent's entries are emptied, and the pin in the anchor moves from it to the new
        // parent.
        assertTrue(first.entries.isEmpty());
        assertEquals(Arrays.asList(holder, second), anchor);
    }
}
