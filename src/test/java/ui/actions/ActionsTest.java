/*
 * Runs the main activity's start and share actions under Robolectric and checks their effects. The
 * start test fills ItemQueue's shared static item, square and mode state, then expects each READY
 * clip to be replaced in place by a QUEUED clip with a planned size and output name, and
 * RemixService to be started. The share test builds DONE clips with output URIs and checks the
 * send intent carried inside the started activity.
 */
package ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import app.clip.Clip;
import app.clip.ClipStatus;
import app.clip.ItemQueue;
import app.clip.SizeLimit;


import com.freedomfighter.mp4remixer.MainActivity;
import com.freedomfighter.mp4remixer.service.RemixService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionsTest {
    /**
     * The Robolectric application whose shadow records the services and activities these actions
     * start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the next id from ItemQueue.nextId and builds the content URI from it, so clips made
     * here get distinct ids and URIs; only name, size, status and output vary between calls.
     */
    static Clip clip(String name, int w, int h, ClipStatus status, Uri output) {
        long id = ItemQueue.nextId.getAndIncrement();
        return new Clip(id, Uri.parse("content://media/external/file/" + id), name, w, h, 1000L, null, 0.5f, status, null, name, 0f, output, 0L, 0, null);
    }

    /**
     * Reads the queue's current item list; elements come back untyped, so callers cast them to
     * Clip.
     */
    private List<?> items() {
        return (List<?>) ItemQueue.itemsState.getValue();
    }

    @Test
    public void startQueuesEachCompleteClipOnceWithItsOutputName() {
        Clip trip = clip("trip.final.mov", 1920, 1080, ClipStatus.READY, null);
        Clip reading = clip("new.mp4", 0, 0, ClipStatus.READING, null);
        ItemQueue.itemsState.setValue(Arrays.asList(trip, reading));
        // Square output with the 720p limit is what yields the 720x720 plan and the -1x1-720p
        // suffix checked below.
        ItemQueue.squareState.setValue(true);
        ItemQueue.modeState.setValue(SizeLimit.P720);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        new MainActivityAction(activity, 2).invoke();
        assertEquals(2, items().size());
        Clip queued = (Clip) items().get(0);
        assertEquals(ClipStatus.QUEUED, queued.status);
        // Only the last extension is dropped: trip.final.mov keeps trip.final, gains -1x1-720p and
        // ends in .mp4.
        assertEquals("trip.final-1x1-720p.mp4", queued.outputName);
        assertEquals(720, queued.plan.width);
        assertEquals(720, queued.plan.height);
        // The clip still READING stays unchanged in second place, so queueing keeps the list
        // order.
        assertEquals(reading, items().get(1));
        // The remix work starts as a service, so the intent is taken from the shadow's record of
        // started services.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(RemixService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void shareSendsEveryOutputOrOneWithItsTitle() {
        Uri first = Uri.parse("content://media/external_primary/video/media/1");
        Uri second = Uri.parse("content://media/external_primary/video/media/2");
        Clip done = clip("a-1x1.mp4", 10, 10, ClipStatus.DONE, first);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        new ShareOrPreferenceAction(activity, 2).invoke(Arrays.asList(done, clip("b.mp4", 10, 10, ClipStatus.DONE, second)));
        // The started activity carries the actual send intent inside its EXTRA_INTENT extra.
        Intent all = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, all.getAction());
        // Stream URIs arrive in the order the clips were passed.
        assertEquals(new ArrayList<>(Arrays.asList(first, second)), all.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        assertNull(all.getStringExtra(Intent.EXTRA_TITLE));
        // With one clip the action switches to ACTION_SEND, a single stream and a title taken from
        // the clip's name.
        new ShareOrPreferenceAction(activity, 2).invoke(Collections.singletonList(done));
        Intent one = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals(first, one.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("a-1x1.mp4", one.getStringExtra(Intent.EXTRA_TITLE));
    }
}
