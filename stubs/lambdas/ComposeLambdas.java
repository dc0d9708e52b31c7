/* Stands in for Compose runtime's rememberComposableLambda (same as M.g_2.b). */
package lambdas;

import runtime.Composer;

public final class ComposeLambdas {
    public static M.b_2 create(int key, Object block, Composer composer) {
        return M.g_2.b(key, block, composer);
    }
}
