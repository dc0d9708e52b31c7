/*
 * Composes the options row as a lazy-list item. invoke ignores the item scope and flags and calls
 * MediaUtils.SaveOptionsSection with the captured settings and callbacks.
 */
package app.ui.jobs;

import app.clip.SizeLimit;
import app.media.MediaUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import runtime.Composer;

/** The options row of the list: square switch and size-limit chips, disabled while busy. */
public final class OptionsItem implements Function3 {
    public final boolean square;
    public final SizeLimit limit;
    public final boolean busy;
    public final Function1 onSquare;
    public final Function1 onLimit;

    public OptionsItem(boolean square, SizeLimit limit, boolean busy, Function1 onSquare, Function1 onLimit) {
        this.square = square;
        this.limit = limit;
        this.busy = busy;
        this.onSquare = onSquare;
        this.onLimit = onLimit;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The busy flag is inverted here into SaveOptionsSection's enabled argument. When busy is
        // true, the switch and the chips are disabled.
        MediaUtils.SaveOptionsSection(square, limit, !busy, onSquare, onLimit, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
