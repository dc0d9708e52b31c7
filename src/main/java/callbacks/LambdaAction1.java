package callbacks;

import app.clip.Clip;
import app.clip.ItemQueue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

// One-argument callbacks of the main screen, chosen by kind; kind 3 is the only one used.
public final class LambdaAction1 implements Function1 {
    public LambdaAction1(int kind) {
    }

    /** Kind 3 removes the given clip from the list, retrying like ItemQueue.updateItem. */
    @Override public final Object invoke(Object obj) {
        long id = ((Clip) obj).clipId;
        MutableStateFlow state = ItemQueue.itemsState;
        Object value;
        ArrayList update;
        do {
            value = state.getValue();
            update = new ArrayList();
            for (Object clip : (List) value) {
                if (((Clip) clip).clipId != id) {
                    update.add(clip);
                }
            }
        } while (!state.compareAndSet(value, update));
        return Unit.INSTANCE;
    }
}
