/*
 * Runs one of four main screen actions against a MainActivity, chosen by kind: opening the media
 * picker, opening the video document picker, queueing finished clips for conversion, or cancelling
 * conversion. Queueing rewrites ItemQueue.itemsState in a compare-and-set loop. Each clip that
 * gets a crop plan receives QUEUED status and an output file name. The code then asks for the
 * notification permission where needed and starts RemixService in the foreground. Cancelling sends
 * RemixService an intent carrying a cancel action.
 */
package ui.actions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import result.PickRequest;

import picker.MediaKind;

import launcher.ActivityLauncher;

import compat.Permissions;

import app.clip.Clip;
import app.clip.ClipStatus;
import app.clip.SizeLimit;
import app.clip.ItemQueue;
import app.clip.Plan;

import app.media.MediaUtils;

import com.freedomfighter.mp4remixer.MainActivity;
import com.freedomfighter.mp4remixer.service.RemixService;

import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Actions of the main screen, chosen by kind.
public final class MainActivityAction implements Function0 {
    /**
     * 0 opens the media picker, 1 the video picker, 2 queues clips, and any other value cancels.
     */
    public final int kind;
    public final MainActivity activity;
    @Override public final Object invoke() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                ActivityLauncher launcher = activity.pickMedia;
                MediaKind kind2 = MediaKind.ANY_MEDIA;
                PickRequest request = new PickRequest();
                request.mediaKind = kind2;
                launcher.launch(request);
                return Unit.INSTANCE;
            case 1:
                // Restricts the document picker to video MIME types.
                String[] types = new String[]{"video/*"};
                activity.pickVideo.launch(types);
                return Unit.INSTANCE;
            case 2:
                boolean flag = MainActivity.permissionRequested;
                MutableStateFlow modeState = ItemQueue.modeState;
                // Read once before the loop and used only for the label in output names; the plan
                // below reads modeState again for each clip.
                SizeLimit limit = (SizeLimit)modeState.getValue();
                MutableStateFlow stateFlow = ItemQueue.itemsState;
                int queued = 0;
                Object expect;
                ArrayList update;
                // Plan every finished clip and mark it queued; retry when the list changed meanwhile.
                do {
                    // expect is the exact list instance compared below; if another writer replaces
                    // itemsState first, compareAndSet fails and the whole list is rebuilt from the
                    // newer value.
                    expect = stateFlow.getValue();
                    Iterable it1 = (List)expect;
                    update = new ArrayList(CollectionsKt.collectionSizeOrDefault(it1, 10));
                    Iterator it3 = it1.iterator();
                    while(it3.hasNext()) {
                        Clip clip = (Clip)it3.next();
                        Plan plan = null;
                        // A clip that is not complete keeps a null plan and is copied into the new
                        // list unchanged.
                        if(clip.isComplete()) {
                            boolean square = (boolean)ItemQueue.squareState.getValue();
                            SizeLimit cropLimit = (SizeLimit)modeState.getValue();
                            int clip_width = clip.width;
                            int clip_height = clip.height;
                            float clip_center = clip.center;
                            plan = MediaUtils.computeCropBounds(clip_width, clip_height, square, cropLimit, clip_center);
                        }
                        // A null plan from computeCropBounds also leaves the clip unchanged, so
                        // only planned clips are counted and renamed.
                        if(plan != null) {
                            queued++;
                            ClipStatus status = ClipStatus.QUEUED;
                            String name1 = clip.name;
                            // Example: the name Trip.MOV, cropped and scaled, becomes
                            // Trip-1x1-L.mp4, where L is the label of limit. A name with no dot
                            // keeps its whole text. The name " .mp4" is cut to a space, trims to
                            // empty and becomes video.mp4 when there is no crop or scale.
                            int index = StringsKt.lastIndexOf(name1, '.', StringsKt.getLastIndex(name1), false);
                            if(index != -1) {
                                name1 = name1.substring(0, index);
                            }
                            String it = StringsKt.trim((CharSequence) name1).toString();
                            if(StringsKt.isBlank(it))
                                it = "video";
                            StringBuilder builder = new StringBuilder();
                            if(plan.cropped)
                                builder.append("-1x1");
                            if(plan.scaled) {
                                builder.append("-");
                                builder.append(limit.label);
                            }
                            builder.append(".mp4");
                            // The copy sets the queued status, the plan and the derived name on
                            // the clip.
                            clip = Clip.copy(clip, null, 0, 0, 0L, null, 0f, status, plan, it + builder.toString(),
                                    0f, null, 0L, 0, null, 12543);
                        }
                        update.add(clip);
                    }
                } while(!stateFlow.compareAndSet(expect, update));
                // The service starts only when a planned clip was counted; if no clip gets a plan,
                // nothing is started.
                if(queued != 0) {
                    if(Build.VERSION.SDK_INT >= 33) {
                        // The static flag limits the request to one attempt while it stays set,
                        // even if the user declines; a non-zero check result means the permission
                        // is not granted.
                        if (!MainActivity.permissionRequested) {
                            MainActivity.permissionRequested = true;
                            if (Permissions.check(activity, "android.permission.POST_NOTIFICATIONS") != 0)
                                activity.notificationPermission.launch("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                    int flag_none = RemixService.FLAG_NONE;
                    activity.startForegroundService(new Intent(activity, RemixService.class));
                }
                return Unit.INSTANCE;
            default:
                int flag_none = RemixService.FLAG_NONE;
                // Sends the cancel action to RemixService through a plain startService call rather
                // than a foreground start.
                activity.startService(new Intent(activity, RemixService.class)
                        .setAction("com.freedomfighter.mp4remixer.CANCEL"));
                return Unit.INSTANCE;
        }
    }

    public MainActivityAction(MainActivity mainActivity, int i2) {
        this.kind = i2;
        this.activity = mainActivity;
    }
}
