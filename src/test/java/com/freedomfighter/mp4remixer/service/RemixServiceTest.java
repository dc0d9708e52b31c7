/*
 * Runs RemixService under Robolectric against queued clips built from real JCodec videos, and
 * checks the outcome through ItemQueue's state and the media store provider. One test lets two
 * clips finish, then inspects the saved rows and the decoded output; the other cancels while the
 * first clip is working. Both tests poll, idling the main looper between sleeps, so results the
 * service posts back to the main thread reach the state.
 */
package com.freedomfighter.mp4remixer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.clip.Clip;
import app.clip.ClipStatus;
import app.clip.ItemQueue;
import app.clip.Plan;

import com.freedomfighter.mp4remixer.TestVideos;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import media.store.MediaStoreProvider;

import org.jcodec.common.model.Picture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class RemixServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * A 64 × 48 source registered in the media store and queued with a fresh id from nextId, so
     * the clips in one test get distinct ids and output names.
     */
    private Clip queued(int frames) throws Exception {
        File file = TestVideos.make(File.createTempFile("src", ".mp4"), 64, 48, frames);
        Uri uri = MediaStoreProvider.add(file, false);
        long id = ItemQueue.nextId.getAndIncrement();
        return new Clip(id, uri, "src", 64, 48, file.length(), null, 0.5f, ClipStatus.QUEUED,
                new Plan(true, -0.75f, 0.75f, -1f, 1f, 32, 32, true), "src" + id + ".mp4", 0f, null, 0L, 0, null);
    }

    /**
     * Polls only the first clip, up to 3000 times 10 ms apart, and fails with the current list if
     * that clip never reaches the wanted status.
     */
    private List<?> runUntil(ClipStatus wanted) throws Exception {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<?> items = (List<?>) ItemQueue.itemsState.getValue();
            if (((Clip) items.get(0)).status == wanted) return items;
            Thread.sleep(10);
        }
        throw new AssertionError("never " + wanted + ": " + ItemQueue.itemsState.getValue());
    }

    @Test
    public void remixesEachQueuedClipAndSavesItIntoTheMediaStore() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ItemQueue.itemsState.setValue(Arrays.asList(queued(3), queued(3)));
        ServiceController<RemixService> service = Robolectric.buildService(RemixService.class).create().startCommand(0, 1);
        // Waits while loading is true; the loop also ends after 3000 rounds if loading never
        // clears.
        for (int i = 0; i < 3000 && (Boolean) ItemQueue.loadingState.getValue(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        for (Object o : (List<?>) ItemQueue.itemsState.getValue()) {
            Clip clip = (Clip) o;
            // errorDetail serves as the assertion message, so a failed clip shows why it failed.
            assertEquals(clip.errorDetail, ClipStatus.DONE, clip.status);
            try (Cursor row = app.getContentResolver().query(clip.outputUri, null, null, null, null)) {
                row.moveToFirst();
                // The saved row must carry the output name, sit under Movies/ plus the app label,
                // no longer be pending, and record the same size as the clip.
                assertEquals(clip.outputName, row.getString(row.getColumnIndex("_display_name")));
                assertEquals("Movies/" + app.getApplicationInfo().loadLabel(app.getPackageManager()), row.getString(row.getColumnIndex("relative_path")));
                assertEquals(0, row.getInt(row.getColumnIndex("is_pending")));
                assertEquals(clip.outputBytes, row.getLong(row.getColumnIndex("_size")));
            }
        }
        File copy = File.createTempFile("out", ".mp4");
        // The output is copied out of the provider to a file so that JCodec can decode it.
        Files.copy(app.getContentResolver().openInputStream(((Clip) ((List<?>) ItemQueue.itemsState.getValue()).get(0)).outputUri),
                copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Picture frame = TestVideos.frame(copy, 0);
        assertEquals(32, frame.getWidth());
        assertEquals(32, frame.getHeight());
    }

    @Test
    public void cancelEndsTheRunningAndQueuedClipsCancelled() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // 200 frames keep the first clip working long enough for the cancel to arrive, while the
        // second clip is still queued.
        ItemQueue.itemsState.setValue(Arrays.asList(queued(200), queued(3)));
        ServiceController<RemixService> service = Robolectric.buildService(RemixService.class).create().startCommand(0, 1);
        runUntil(ClipStatus.WORKING);
        // The cancel action reaches the same service instance as a second start command.
        service.withIntent(new Intent(app, RemixService.class).setAction("com.freedomfighter.mp4remixer.CANCEL")).startCommand(0, 2);
        List<?> items = runUntil(ClipStatus.CANCELLED);
        assertEquals(ClipStatus.CANCELLED, ((Clip) items.get(1)).status);
        assertEquals(false, ItemQueue.loadingState.getValue());
        // The service's temporary output for the cancelled clip, remix-<id>.mp4 in its cache
        // directory, must be gone.
        assertFalse(new File(service.get().getCacheDir(), "remix-" + ((Clip) items.get(0)).clipId + ".mp4").exists());
    }
}
