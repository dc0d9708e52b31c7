/*
 * Keeps the arguments of a MediaUtils.ExportPreviewCard call and repeats that call with the
 * composer passed to invoke. The kept arguments are the busy and ready flags, the finished count
 * and the four button callbacks.
 */
package app.ui.jobs;

import app.media.MediaUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

/** Restart scope of the queue bar: composes MediaUtils.ExportPreviewCard again with the same arguments. */
public final class ExportPreviewScope implements Function2 {
    public final boolean busy;
    public final boolean ready;
    public final int count;
    public final Function0 onAdd;
    public final Function0 onStart;
    public final Function0 onCancel;
    public final Function0 onShare;
    public final int changed;

    public ExportPreviewScope(boolean busy, boolean ready, int count, Function0 onAdd, Function0 onStart,
            Function0 onCancel, Function0 onShare, int changed) {
        this.busy = busy;
        this.ready = ready;
        this.count = count;
        this.onAdd = onAdd;
        this.onStart = onStart;
        this.onCancel = onCancel;
        this.onShare = onShare;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is not read. The argument order must match ExportPreviewCard, where
        // busy, ready and count come before the callbacks. The stored flags are sent with their
        // lowest bit set.
        MediaUtils.ExportPreviewCard(busy, ready, count, onAdd, onStart, onCancel, onShare, (Composer) o,
                changed | 1);
        return Unit.INSTANCE;
    }
}
