/*
 * Captures all arguments of a MediaUtils.ClipListScreen call and replays the call with the
 * composer handed to invoke. These are the clip list, the square and size-limit settings, the busy
 * flag and the screen's fourteen callbacks. The callbacks are typed only by arity, for example
 * Function1 or Function2, so nothing but their position tells them apart.
 */
package app.ui.jobs;

import app.clip.SizeLimit;
import app.media.MediaUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

import java.util.List;

/** Restart scope of the main screen: composes MediaUtils.ClipListScreen again with the same arguments. */
public final class ClipListScope implements Function2 {
    public final List clips;
    public final boolean square;
    public final SizeLimit limit;
    public final boolean busy;
    public final Function0 onPickGallery;
    public final Function0 onPickFiles;
    public final Function1 onSquare;
    public final Function1 onLimit;
    public final Function2 onCenter;
    public final Function1 onRemove;
    public final Function0 onStart;
    public final Function0 onCancel;
    public final Function0 onClear;
    public final Function1 onShare;
    /**
     * Two flag words are carried because ClipListScreen takes two changed parameters after the
     * composer.
     */
    public final int changed;
    /**
     * Passed on exactly as stored. Only the first word gets the lowest bit set on replay.
     */
    public final int changed1;

    public ClipListScope(List clips, boolean square, SizeLimit limit, boolean busy, Function0 onPickGallery,
            Function0 onPickFiles, Function1 onSquare, Function1 onLimit, Function2 onCenter,
            Function1 onRemove, Function0 onStart, Function0 onCancel, Function0 onClear, Function1 onShare,
            int changed, int changed1) {
        this.clips = clips;
        this.square = square;
        this.limit = limit;
        this.busy = busy;
        this.onPickGallery = onPickGallery;
        this.onPickFiles = onPickFiles;
        this.onSquare = onSquare;
        this.onLimit = onLimit;
        this.onCenter = onCenter;
        this.onRemove = onRemove;
        this.onStart = onStart;
        this.onCancel = onCancel;
        this.onClear = onClear;
        this.onShare = onShare;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument of invoke is not read. Because several callbacks share the same
        // arity type, swapping two of them here would still compile, so the order must follow
        // ClipListScreen's parameter list exactly.
        MediaUtils.ClipListScreen(clips, square, limit, busy, onPickGallery, onPickFiles, onSquare, onLimit,
                onCenter, onRemove, onStart, onCancel, onClear, onShare, (Composer) o, changed | 1,
                changed1);
        return Unit.INSTANCE;
    }
}
