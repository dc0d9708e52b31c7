/*
 * Checks two MainActivity paths. Saved settings are loaded from the "settings" preferences into
 * ItemQueue only once per process, guarded by ItemQueue.loaded. Picked videos are added to the
 * queue without duplicates and then probed in the background until READY, with the file's name,
 * size and dimensions.
 */
package com.freedomfighter.mp4remixer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.clip.Clip;
import app.clip.ClipStatus;
import app.clip.ItemQueue;
import app.clip.SizeLimit;

import java.io.File;
import java.util.Collections;
import java.util.List;

import media.store.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.actions.MainActivityAction;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void savedSettingsAreLoadedOncePerProcess() {
        // Clearing the flag lets the next activity read the preferences as a fresh process would.
        ItemQueue.loaded = false;
        // Built but not created, so it loads nothing and only serves as a context for writing the
        // preferences.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).get();
        first.getSharedPreferences("settings", 0).edit().putBoolean("square", false).putString("limit", "P720").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(false, ItemQueue.squareState.getValue());
        assertEquals(SizeLimit.P720, ItemQueue.modeState.getValue());
        // With loaded now set, a further activity keeps this in-memory value instead of the saved
        // P720.
        ItemQueue.modeState.setValue(SizeLimit.P480);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(SizeLimit.P480, ItemQueue.modeState.getValue());
    }

    @Test
    public void pickedVideosAreAddedOnceAndProbed() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ItemQueue.itemsState.setValue(Collections.emptyList());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File file = TestVideos.make(new File(File.createTempFile("pick", "").getParentFile(), "trip.mp4"), 64, 48, 3);
        // Feeds the metadata retriever what the device would read for the file, so probing can
        // finish.
        TestVideos.register(activity, MediaStoreProvider.add(file, false), file);
        // The same file is picked twice, and the queue must still hold one clip.
        for (int i = 0; i < 2; i++) {
            Uri uri = MediaStoreProvider.add(file, false);
            new MainActivityAction(activity, 1).invoke();
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        }
        List<?> items = (List<?>) ItemQueue.itemsState.getValue();
        assertEquals(1, items.size());
        Clip clip = (Clip) items.get(0);
        // Polls up to 500 times, 10 ms apart, idling the main looper so the probe's result reaches
        // the state; the clip is read again each round.
        for (int i = 0; i < 500 && clip.status == ClipStatus.READING; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            clip = (Clip) ((List<?>) ItemQueue.itemsState.getValue()).get(0);
        }
        assertEquals(ClipStatus.READY, clip.status);
        assertEquals("trip.mp4", clip.name);
        assertEquals(64, clip.width);
        assertEquals(48, clip.height);
        assertEquals(file.length(), clip.bytes);
    }
}
