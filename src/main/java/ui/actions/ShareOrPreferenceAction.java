/*
 * Applies one of three main screen choices, chosen by kind. Kinds 0 and 1 update ItemQueue's
 * square or limit state and persist the value in the "settings" preferences. Any other kind shares
 * the output files of a list of clips through the system chooser.
 */
package ui.actions;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.freedomfighter.mp4remixer.MainActivity;

import app.clip.Clip;
import app.clip.SizeLimit;
import app.clip.ItemQueue;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

// Stores a setting or shares the finished clips, chosen by kind.
public final class ShareOrPreferenceAction implements Function1 {
    /**
     * 0 stores the square setting, 1 the size limit, and any other value shares clips.
     */
    public final int kind;
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a Boolean, kind 1 a SizeLimit, and any other kind a list of clips. Any
        // other type throws ClassCastException.
        switch (kind) {
            case 0: {
                boolean checked = ((Boolean) obj).booleanValue();
                Context context = (Context) activity;
                ItemQueue.squareState.setValue(Boolean.valueOf(checked));
                // The state flow is set before the preference write, and apply saves in the
                // background without blocking the caller.
                SharedPreferences.Editor edit = context.getSharedPreferences("settings", 0).edit();
                edit.putBoolean("square", checked).apply();
                return Unit.INSTANCE;
            }

            case 1: {
                SizeLimit limit = (SizeLimit) obj;
                Context context = (Context) activity;
                ItemQueue.modeState.setValue(limit);
                SharedPreferences.Editor edit = context.getSharedPreferences("settings", 0).edit();
                // Saved by enum name, so renaming a SizeLimit constant drops the stored choice.
                edit.putString("limit", limit.name()).apply();
                return Unit.INSTANCE;
            }

            default: {
                List<Clip> clips = (List<Clip>) obj;
                Context context = (Context) activity;
                ArrayList<Uri> arrayList = new ArrayList<>();
                // Clips without an output URI are skipped; if none has one, no intent is sent at
                // all.
                for (Clip clip : clips) {
                    Uri uri = clip.outputUri;
                    if (uri != null) arrayList.add(uri);
                }
                Intent intent;
                if (!arrayList.isEmpty()) {
                    // One URI uses a single-item send; two or more use a multiple send carrying a
                    // copied list.
                    if (arrayList.size() == 1) {
                        intent = new Intent("android.intent.action.SEND").putExtra("android.intent.extra.STREAM", CollectionsKt.last(arrayList));
                    } else {
                        intent = new Intent("android.intent.action.SEND_MULTIPLE").putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(arrayList));
                    }
                    intent.setType("video/mp4");
                    intent.addFlags(1);
                    // The title follows the number of clips passed in, not the URIs found: two
                    // clips with only one URI are shared without a title.
                    if (clips.size() == 1) {
                        intent.putExtra("android.intent.extra.TITLE", CollectionsKt.last(clips).outputName);
                        intent.putExtra("android.intent.extra.SUBJECT", CollectionsKt.last(clips).outputName);
                    }
                    Intent chooser = Intent.createChooser(intent, context.getString(2131296360)).addFlags(268435456);
                    context.startActivity(chooser);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ShareOrPreferenceAction(MainActivity mainActivity, int i2) {
        this.kind = i2;
        this.activity = mainActivity;
    }

}
