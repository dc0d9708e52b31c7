/*
 * Captures every argument of a MediaUtils.ClipItemRow call and replays that call with the composer
 * handed to invoke. The captured arguments include the row's one-argument centre callback and its
 * no-argument remove and share callbacks.
 */
package app.ui.jobs;

import app.clip.Clip;
import app.clip.Plan;
import app.media.MediaUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

/** Restart scope of a clip row: composes MediaUtils.ClipItemRow again with the same arguments. */
public final class ClipItemScope implements Function2 {
    public final Clip clip;
    public final Plan plan;
    public final boolean square;
    public final boolean busy;
    public final Function1 onCenter;
    public final Function0 onRemove;
    public final Function0 onShare;
    /**
     * The changed flags of the original call. invoke reuses them with the lowest bit added.
     */
    public final int changed;

    public ClipItemScope(Clip clip, Plan plan, boolean square, boolean busy, Function1 onCenter,
            Function0 onRemove, Function0 onShare, int changed) {
        this.clip = clip;
        this.plan = plan;
        this.square = square;
        this.busy = busy;
        this.onCenter = onCenter;
        this.onRemove = onRemove;
        this.onShare = onShare;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is ignored. The row is rebuilt from the stored clip, plan and flags,
        // not from whatever the caller holds at the time of the replay.
        MediaUtils.ClipItemRow(clip, plan, square, busy, onCenter, onRemove, onShare, (Composer) o,
                changed | 1);
        return Unit.INSTANCE;
    }
}
