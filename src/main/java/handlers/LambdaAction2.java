package handlers;

import app.clip.ItemQueue;
import app.clip.StateUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Two-argument callbacks of the main screen, chosen by kind; kind 7 is the only one used.
public final class LambdaAction2 implements Function2 {
    public LambdaAction2(int kind) {
    }

    /** Kind 7 sets the centre (a Float) of the clip with the given id (a Long). */
    @Override public final Object invoke(Object id, Object center) {
        ItemQueue.updateItem(((Number) id).longValue(), new StateUpdate(((Number) center).floatValue(), 0));
        return Unit.INSTANCE;
    }
}
