package app.clip;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import media.track.p0;

public final class CancellationHandler implements Function1<Throwable, Unit> {
    // On cancellation of the waiting coroutine, posts cancellation of the transformer to the main thread.
    public final p0 transformer;

    public CancellationHandler(p0 transformer) {
        this.transformer = transformer;
    }

    @Override
    public final Unit invoke(Throwable obj) {
        // This handler posts to the main looper. The thread check in ActionRunnable passes only if
        // the transformer's looper is the main one.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new ActionRunnable(0, transformer));
        return Unit.INSTANCE;
    }
}
