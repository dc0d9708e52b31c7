package app.clip;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import media.track.p0;

/**
 * Holds one handle (the waiting continuation), set only in the constructor; the transformer's listener.
 */
public final class SourceHolder implements p0.Listener {
    public final CancellableContinuation<Unit> handle;

    public SourceHolder(CancellableContinuation<Unit> handle) {
        this.handle = handle;
    }

    /** The transformer's listener: resumes the waiting continuation once, on completion. */
    @Override
    public void onCompleted() {
        if (handle.isActive()) {
            handle.resumeWith(Unit.INSTANCE);
        }
    }

    /** Resumes the waiting continuation once, with the error. */
    @Override
    public void onError(Exception error) {
        if (handle.isActive()) {
            handle.resumeWith(ResultKt.createFailure(error));
        }
    }
}
