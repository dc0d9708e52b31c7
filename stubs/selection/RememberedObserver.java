/* Stands in for the DisposableEffect lambda of Compose foundation's LazyLayoutPinnableItem (kind 0): onDispose disposes the holder. */
package selection;

import kotlin.jvm.functions.Function1;

public final class RememberedObserver implements Function1 {
    public final Object holder;

    public RememberedObserver(int kind, Object holder) {
        this.holder = holder;
    }

    /** Gets the effect scope; returns the onDispose (see runtime.ComposerOps.disposableEffect). */
    @Override
    public Object invoke(Object scope) {
        return (Runnable) ((SelectionHolder) holder)::onDisposed;
    }
}
