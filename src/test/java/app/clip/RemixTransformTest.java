/*
 * Runs BuildRemixLambda on generated or broken source files and inspects the mp4 it writes. The
 * remix helper creates a RemixService through Robolectric and starts the remix as a Deferred on
 * the main dispatcher. runUntil then drives the main looper until the job completes, after which
 * the tests check the job's outcome and the output file.
 */
package app.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.freedomfighter.mp4remixer.TestVideos;
import com.freedomfighter.mp4remixer.service.RemixService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CancellationException;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.jcodec.common.model.Picture;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The remix crops to the plan's NDC edges and scales to its size; a failed remix leaves no file.
 */
@RunWith(RobolectricTestRunner.class)
public class RemixTransformTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private File bands(int width, int height, int frames) throws Exception {
        return TestVideos.make(folder.newFile(), width, height, frames);
    }

    private Deferred<Unit> remix(File source, Plan plan, File output) {
        RemixService service = Robolectric.buildService(RemixService.class).create().get();
        // The progress callback ignores its value.
        BuildRemixLambda remix = new BuildRemixLambda(Uri.fromFile(source), plan, p -> Unit.INSTANCE, service, output);
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> remix.invoke(continuation));
    }

    /**
     * Each round advances the main looper by 50 ms and sleeps 5 ms of real time, so work on other
     * threads can post back. After 2000 rounds it stops and leaves the outcome to the assertions.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    @Test
    public void remixCropsToTheTopRightQuarterAndScales() throws Exception {
        File output = new File(folder.getRoot(), "out.mp4");
        // Left 0 .. right 1 and bottom 0 .. top 1 is the top-right quarter (blue, white), 64 x 32 px.
        Deferred<Unit> job = remix(bands(128, 64, 5), new Plan(true, 0f, 1f, 0f, 1f, 32, 16, true), output);
        runUntil(job::isCompleted);
        assertFalse(job.isCancelled());
        // The 64 x 32 quarter is scaled to the plan's 32 x 16, halving each side, so x 8 falls in
        // the blue half and x 24 in the white half.
        Picture rgb = firstFrame(output, 32, 16);
        assertColour(0x0000FF, rgb, 8, 8);
        assertColour(0xFFFFFF, rgb, 24, 8);
    }

    /** The output's first frame in RGB, after checking its size. */
    private static Picture firstFrame(File output, int width, int height) throws Exception {
        Picture rgb = TestVideos.frame(output, 0);
        assertEquals(width, rgb.getWidth());
        assertEquals(height, rgb.getHeight());
        return rgb;
    }

    private static void assertColour(int expected, Picture rgb, int x, int y) {
        int actual = TestVideos.rgb(rgb, x, y);
        // Compares the three 8-bit channels one at a time, each within 24 of the expected value,
        // to allow for lossy encoding.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 0xFF, actual >> shift & 0xFF, 24);
        }
    }

    @Test
    public void unreadableSourceFailsTheRemixAndLeavesNoFile() throws Exception {
        File source = folder.newFile();
        Files.write(source.toPath(), new byte[] {1, 2, 3, 4});
        File output = new File(folder.getRoot(), "bad.mp4");
        Deferred<Unit> job = remix(source, new Plan(false, -1f, 1f, -1f, 1f, 32, 32, true), output);
        runUntil(job::isCompleted);
        Throwable error = job.getCompletionExceptionOrNull();
        // The job must fail with a real error, not a cancellation, and the partial output must not
        // remain.
        assertTrue(error != null && !(error instanceof CancellationException));
        assertFalse(output.exists());
    }
}
