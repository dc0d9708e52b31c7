/*
 * Supplies the trailing top bar actions. A single icon button wired to onAction is emitted only
 * when items is non-empty and busy is false. In every other case nothing is emitted.
 */
package app.ui.jobs;

import B.q0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import q.N_2;

public final class TopBarActions implements Function3 {
    public final List items;
    public final boolean busy;
    public final Function0 onAction;

    public TopBarActions(List items, boolean busy, Function0 onAction) {
        this.items = items;
        this.busy = busy;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        N_2 rowScope = (N_2) o;
        E.p_2 composer = (E.p_2) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // When the masked flags equal 16 and x() returns true, only L() runs.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            // Both conditions are checked on every call, so the button disappears as soon as the
            // list empties or busy turns true.
            if (!items.isEmpty()) {
                if (!busy) {
                    M.b_2 icon = ComposableSingletons.actionIcon;
                    q0_2.d(onAction, null, false, null, null, icon,
                            composer, 196608);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
