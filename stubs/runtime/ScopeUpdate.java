/* Stands in for Compose runtime's RecomposeScopeImpl as returned by endRestartGroup: the code sets its update block. */
package runtime;

import kotlin.jvm.functions.Function2;

public class ScopeUpdate {
    /** Replays the composable with (composer, changed); the stand-in recomposes from the root instead. */
    public Function2 updateBlock;
}
