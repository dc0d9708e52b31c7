package ui.actions;

import flow.StateCell;

import app.clip.ItemQueue;

import app.media.SelectionState;

import unit.UnitValue;

import functions.Action0;

// Replaces the item list with SelectionState.NONE.
public final class ResetSelectionAction implements Action0 {
    /**
     * Writes without compare-and-set, unlike the queueing loop, so any list written at the same
     * moment is replaced.
     */
    @Override public final Object invoke() {
        StateCell stateFlow = ItemQueue.itemsState;
        stateFlow.setValue(null, SelectionState.NONE);
        return UnitValue.VALUE;
    }
}
