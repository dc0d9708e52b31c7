/*
 * Runs MainActivity under Robolectric as an interactive console. Each non-empty line on standard
 * input is one command, and after every command the console settles the app and prints the screen
 * dump. settle() runs the main looper, keeps the latest picker the app launched in pendingPick and
 * drives any started RemixService through one controller. pick() answers that picker with files
 * registered in the media store and the metadata retriever. Commands run in input order until
 * input ends.
 */
package com.freedomfighter.mp4remixer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import media.store.MediaStoreProvider;

import app.clip.Clip;
import app.clip.ClipStatus;
import app.clip.ItemQueue;

import com.freedomfighter.mp4remixer.service.RemixService;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import runtime.ScreenHost;

/**
 * The start: MainActivity in Robolectric, driven by one command a line on standard input. The
 * console plays the device's part: it answers pickers, runs the services the app starts and makes
 * the media store know the picked files.
 */
@RunWith(RobolectricTestRunner.class)
public class StartConsole {
    private Application app;
    private Activity activity;
    /**
     * Reused across commands until the service stops itself, then replaced with a fresh one.
     */
    private ServiceController<RemixService> service;
    /**
     * The picker awaiting an answer; settle sets it and pick clears it.
     */
    private ShadowActivity.IntentForResult pendingPick;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first settle lets the activity's launch work run before the initial dump.
        settle();
        System.out.println(ScreenHost.current().dump());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // A blank line splits to a single empty word, which the next check skips along with
            // lines starting with #.
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty() || words[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            // Everything after the command word, so click can take text with spaces; drag and make
            // instead read fixed word positions.
            String rest = line.trim().substring(words[0].length()).trim();
            switch (words[0]) {
                case "screen": break;
                case "click":
                    if (!ScreenHost.current().click(rest)) System.out.println("nothing to click: " + rest);
                    break;
                case "drag":
                    // The card name must be a single word, followed by the fraction as the next
                    // word.
                    if (!ScreenHost.current().drag(words[1], Float.parseFloat(words[2]))) System.out.println("no card: " + words[1]);
                    break;
                case "pick": pick(words); break;
                case "make":
                    TestVideos.make(new File(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
                    System.out.println("made " + words[1]);
                    break;
                case "wait": waitForQueue(); break;
                default: System.out.println("commands: screen, click TEXT, drag CARD FRACTION, pick FILE..., make FILE W H FRAMES, wait");
            }
            settle();
            System.out.println(ScreenHost.current().dump());
        }
    }

    /** Answers the picker that the app launched with the given files, as the device would. */
    private void pick(String[] words) throws Exception {
        if (pendingPick == null) {
            System.out.println("no picker is open");
            return;
        }
        // Any picker other than ACTION_OPEN_DOCUMENT counts as the media picker, and that choice
        // is passed on to the provider.
        boolean mediaPicker = !Intent.ACTION_OPEN_DOCUMENT.equals(pendingPick.intent.getAction());
        List<Uri> uris = new ArrayList<>();
        for (int i = 1; i < words.length; i++) {
            File file = new File(words[i]);
            Uri uri = MediaStoreProvider.add(file, mediaPicker);
            try {
                TestVideos.register(app, uri, file);
            } catch (Exception e) {
                System.out.println("not a video the device can read: " + file);
            }
            uris.add(uri);
        }
        Intent result = new Intent();
        // The first uri goes in both data and ClipData, the rest only in ClipData; with no files
        // the result is RESULT_CANCELED with an empty intent.
        if (!uris.isEmpty()) {
            result.setData(uris.get(0));
            ClipData clips = ClipData.newRawUri(null, uris.get(0));
            for (int i = 1; i < uris.size(); i++) clips.addItem(new ClipData.Item(uris.get(i)));
            result.setClipData(clips);
        }
        shadowOf(activity).receiveResult(pendingPick.intent, uris.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        // Cleared so that a second pick without a new picker reports that none is open.
        pendingPick = null;
    }

    /** Runs the main looper, the started services and background work until the queue settles. */
    private void waitForQueue() throws Exception {
        // Up to 6000 rounds with a 20 ms sleep each, so at least two minutes of waiting before
        // giving up.
        for (int i = 0; i < 6000; i++) {
            settle();
            boolean busy = (Boolean) ItemQueue.loadingState.getValue();
            for (Object o : (List<?>) ItemQueue.itemsState.getValue()) {
                ClipStatus status = ((Clip) o).status;
                // Busy while loading, or while any clip is still being read, queued or worked on.
                busy |= status == ClipStatus.READING || status == ClipStatus.QUEUED || status == ClipStatus.WORKING;
            }
            if (!busy) return;
            Thread.sleep(20);
        }
        System.out.println("still busy");
    }

    /** Runs what is due on the main looper and prints each activity or service the app started. */
    private void settle() {
        // A round that starts no service returns at once; one that does runs another round, so
        // work the service posted is idled too, up to 20 rounds.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean more = false;
            ShadowActivity.IntentForResult forResult;
            while ((forResult = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                // Permission requests are skipped; any other result-seeking launch replaces
                // pendingPick, so only the latest picker gets answered.
                if (!forResult.intent.hasExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) pendingPick = forResult;
            }
            Intent started;
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                System.out.println("started activity: " + describe(started));
            }
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                System.out.println("started service: " + describe(started));
                // A controller is created on the first start and again after the service stopped
                // itself; otherwise the running instance receives the new command.
                if (service == null || shadowOf(service.get()).isStoppedBySelf()) {
                    service = Robolectric.buildService(RemixService.class, started).create();
                }
                // The round number is passed as the start id.
                service.withIntent(started).startCommand(0, round);
                more = true;
            }
            if (!more) return;
        }
    }

    private static String describe(Intent intent) {
        // Labels the intent by its action, else its component's short class name, else its
        // toString.
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction() != null ? intent.getAction()
                : intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent));
        // A wrapped intent, as a share launch carries, is described recursively after the outer
        // intent's title.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) {
            text.append(" title=\"").append(intent.getCharSequenceExtra(Intent.EXTRA_TITLE)).append("\" -> ").append(describe(inner));
        }
        if (intent.getType() != null) text.append(" type=").append(intent.getType());
        Object stream = intent.getExtras() == null ? null : intent.getExtras().get(Intent.EXTRA_STREAM);
        if (stream != null) text.append(" stream=").append(stream);
        if (intent.getStringExtra(Intent.EXTRA_SUBJECT) != null) text.append(" subject=\"").append(intent.getStringExtra(Intent.EXTRA_SUBJECT)).append('"');
        String[] perms = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (perms != null) text.append(' ').append(String.join(",", perms));
        return text.toString();
    }
}
