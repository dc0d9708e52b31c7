/*
 * Captures one MediaUtils.SaveOptionsSection call and repeats it with the composer handed to
 * invoke. The captured arguments are the square flag, the size limit, the enabled flag and both
 * callbacks.
 */
package app.ui.jobs;

import app.clip.SizeLimit;
import app.media.MediaUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

/** Restart scope of the options row: composes MediaUtils.SaveOptionsSection again with the same arguments. */
public final class SaveOptionsScope implements Function2 {
    public final boolean square;
    public final SizeLimit limit;
    /**
     * Holds the enabled form, not busy. OptionsItem passes !busy to this same parameter of
     * SaveOptionsSection.
     */
    public final boolean enabled;
    public final Function1 onSquare;
    public final Function1 onLimit;
    public final int changed;

    public SaveOptionsScope(boolean square, SizeLimit limit, boolean enabled, Function1 onSquare,
            Function1 onLimit, int changed) {
        this.square = square;
        this.limit = limit;
        this.enabled = enabled;
        this.onSquare = onSquare;
        this.onLimit = onLimit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is unused. The stored flags are reused with their lowest bit set.
        MediaUtils.SaveOptionsSection(square, limit, enabled, onSquare, onLimit, (Composer) o, changed | 1);
        return Unit.INSTANCE;
    }
}
