/* Stands in for a @Composable () -> Unit: a Function2 of (composer, changed). M.b_2 is one. */
package lambdas;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2 {
}
