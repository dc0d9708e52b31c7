/*
 * Supplies the content of each clip row by index. invoke picks the clip from the list, looks up
 * its plan by clip id and binds the screen-level callbacks to that clip. It then composes
 * MediaUtils.ClipItemRow. The callback wrappers are built anew on every call.
 */
package app.ui.jobs;

import app.clip.Clip;
import app.clip.Plan;
import app.media.MediaUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import runtime.Composer;

/**
 * One clip row of the list: the clip's card with its target plan, its centre, remove and share
 * callbacks. Drag and remove are off while busy.
 */
public final class JobItem implements Function4 {
    /**
     * Rows are fetched by position, so this must be the same list, in the same order, as the one
     * the lazy list counts its items from.
     */
    public final List list;
    public final LinkedHashMap plans;
    public final boolean square;
    public final boolean busy;
    public final Function2 onCenter;
    public final Function1 onRemove;
    public final Function1 onShare;

    public JobItem(List list, LinkedHashMap plans, boolean square, boolean busy, Function2 onCenter,
            Function1 onRemove, Function1 onShare) {
        this.list = list;
        this.plans = plans;
        this.square = square;
        this.busy = busy;
        this.onCenter = onCenter;
        this.onRemove = onRemove;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Clip clip = (Clip) list.get(((Number) index).intValue());
        // Binds the clip's id as the first argument, so the row supplies only the new centre.
        Function1 onCentre = centre -> onCenter.invoke(clip.clipId, centre);
        Function0 onDismiss = () -> onRemove.invoke(clip);
        // plans.get yields null when no plan is stored for the id, and that null is passed on as
        // the plan. The share callback takes a list, so the clip is wrapped in a one-element list.
        MediaUtils.ClipItemRow(clip, (Plan) plans.get(clip.clipId), square, busy, onCentre, onDismiss,
                new SaveOptionAction(onShare, Collections.singletonList(clip), 1), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
