/* Stands in for Compose runtime's rememberComposableLambda (same as M.g_2.b). */
package lambdas;

import runtime.Composer;

public final class ComposableLambdas {
    public static M.b_2 composableLambda(int key, Object block, Composer composer) {
        return M.g_2.b(key, block, composer);
    }
}
