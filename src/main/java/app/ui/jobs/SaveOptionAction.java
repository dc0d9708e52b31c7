package app.ui.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls the callback with the captured value. Kind 0 is a limit chip's onLimit(option), kind 1
 * shares a list of clips; both run the same step.
 */
public final class SaveOptionAction implements Function0 {
    public final Function1 callback;
    public final Object value;

    public SaveOptionAction(Function1 callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
