/*
 * Stores the arguments of a MediaUtils.ClipProgressBar call and repeats that call with the
 * composer passed to invoke. The stored arguments are the clip, the overlay and draggable flags
 * and the one-argument centre callback.
 */
package app.ui.jobs;

import app.clip.Clip;
import app.media.MediaUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

/** Restart scope of a clip thumbnail: composes MediaUtils.ClipProgressBar again with the same arguments. */
public final class ClipProgressScope implements Function2 {
    public final Clip clip;
    public final boolean overlay;
    public final boolean draggable;
    public final Function1 onCenter;
    public final int changed;

    public ClipProgressScope(Clip clip, boolean overlay, boolean draggable, Function1 onCenter, int changed) {
        this.clip = clip;
        this.overlay = overlay;
        this.draggable = draggable;
        this.onCenter = onCenter;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is ignored. The stored flags are reused with their lowest bit set.
        MediaUtils.ClipProgressBar(clip, overlay, draggable, onCenter, (Composer) o, changed | 1);
        return Unit.INSTANCE;
    }
}
