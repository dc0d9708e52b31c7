package ui.actions;

import app.clip.ItemQueue;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Replaces the item list with the empty list.
public final class ResetSelectionAction implements Function0 {
    /**
     * Writes without compare-and-set, unlike the queueing loop, so any list written at the same
     * moment is replaced.
     */
    @Override public final Object invoke() {
        ItemQueue.itemsState.setValue(CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
}
