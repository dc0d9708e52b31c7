/* Stands in for Compose runtime's rememberComposableLambda: the remembered M.b_2 of this place, with block updated. */
package M;

import runtime.Composer;

public final class g_2 {
    public static b_2 b(int key, Object block, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof b_2) {
            ((b_2) slot).block = block;
            return (b_2) slot;
        }
        b_2 lambda = new b_2(key, true, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
}
