/*
 * Builds the top bar from the fixed primaryContent and a TopBarActions instance that receives the
 * same items, busy flag and onAction this class holds.
 */
package app.ui.jobs;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {
    public final List items;
    public final boolean busy;
    public final Function0 onAction;

    public TopBarContent(List items, boolean busy, Function0 onAction) {
        this.items = items;
        this.busy = busy;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        E.p_2 composer = (E.p_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The actions are wrapped by M.g_2.b under a fixed key and passed as the third
            // argument, after primaryContent.
            M.b_2 copy = ComposableSingletons.primaryContent;
            B.i_2.b(copy, null,
                    M.g_2.b(-1234117959, new TopBarActions(items, busy, onAction), composer),
                    0.0F, null, null, composer, 3078);
        }
        return Unit.INSTANCE;
    }
}
