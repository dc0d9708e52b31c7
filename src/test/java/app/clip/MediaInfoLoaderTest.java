/*
 * Runs MediaInfoLoader on a clip whose uri comes from a test media store provider, and checks the
 * name, size and failure state it writes back. The probe helper installs the provider, puts a
 * single READING clip into ItemQueue.itemsState, runs the loader's body directly, and returns the
 * list's first item.
 */
package app.clip;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.freedomfighter.mp4remixer.TestVideos;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import media.store.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaInfoLoaderTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private Clip probe(Uri uri) {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Each probe takes the next id from ItemQueue.nextId, and its clip starts in the READING
        // status.
        Clip clip = new Clip(ItemQueue.nextId.getAndIncrement(), uri, "", 0, 0, 0L, null, 0.5f, ClipStatus.READING, null, "", 0f, null, 0L, 0, null);
        ItemQueue.itemsState.setValue(Collections.singletonList(clip));
        new MediaInfoLoader(app, clip, null).invokeSuspend(Unit.INSTANCE);
        // The loader's result is read back from the shared list, not from the clip that was passed
        // in.
        return (Clip) ((List<?>) ItemQueue.itemsState.getValue()).get(0);
    }

    @Test
    public void pickerItemWithoutTitleIsNamedFromItsDate() throws Exception {
        File file = TestVideos.make(File.createTempFile("clip", ".mp4"), 64, 48, 3);
        file.setLastModified(1700000000000L);
        Uri uri = MediaStoreProvider.add(file, true);
        TestVideos.register(app, uri, file);
        Clip clip = probe(uri);
        // The expected name is a string resource, then a space, then the file's last-modified time
        // formatted in the default time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(new Date(1700000000000L));
        assertEquals(app.getString(2131296382) + " " + date, clip.name);
    }

    @Test
    public void quarterTurnSwapsWidthAndHeight() throws Exception {
        Uri uri = MediaStoreProvider.add(File.createTempFile("turned", ".mp4"), false);
        DataSource source = DataSource.toDataSource(app, uri);
        ShadowMediaMetadataRetriever.addMetadata(source, 18, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, 19, "480");
        ShadowMediaMetadataRetriever.addMetadata(source, 24, "270");
        // With 640, 480 and 270 registered as metadata, the clip comes out 480 wide and 640 high.
        Clip clip = probe(uri);
        assertEquals(480, clip.width);
        assertEquals(640, clip.height);
    }

    @Test
    public void fileThatIsNotAVideoFails() throws Exception {
        File text = File.createTempFile("notes", ".txt");
        Files.writeString(text.toPath(), "not a video");
        Clip clip = probe(MediaStoreProvider.add(text, false));
        assertEquals(ClipStatus.FAILED, clip.status);
        assertEquals(2131296375, clip.errorRes);
        // A failed probe keeps the file's own name.
        assertEquals(text.getName(), clip.name);
    }
}
