/*
 * Stands in for Compose runtime's StateFlow.collectAsState: a remembered State over the flow whose collector
 * schedules one recomposition from the root when a new value is emitted (collected unconfined, so the emitting
 * thread posts it to the main looper); the collection stops when the state leaves the composition.
 */
package states;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import runtime.Composer;
import runtime.ScreenHost;
import runtime.State;

public final class FlowStates {
    private static final CoroutineScope SCOPE = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    private static final class Collected implements State, Function2, Composer.Forgettable {
        final StateFlow flow;
        volatile Object last;
        final Job job;

        Collected(StateFlow flow) {
            this.flow = flow;
            this.last = flow.getValue();
            this.job = FlowKt.launchIn(FlowKt.onEach(flow, this), SCOPE);
        }

        @Override
        public Object getValue() {
            return flow.getValue();
        }

        /** The collector (a suspend (value) -> Unit that never suspends). */
        @Override
        public Object invoke(Object value, Object continuation) {
            if (!Objects.equals(last, value)) {
                last = value;
                ScreenHost.invalidate();
            }
            return Unit.INSTANCE;
        }

        @Override
        public void onForgotten() {
            job.cancel((CancellationException) null);
        }
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof Collected && ((Collected) slot).flow == flow) {
            return (Collected) slot;
        }
        Collected state = new Collected(flow);
        composer.updateRememberedValue(state);
        return state;
    }
}
