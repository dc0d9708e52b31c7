/*
 * Stands in for Compose runtime's ComposableLambdaImpl: a composable lambda whose block (a Function2, 3 or 4 with the
 * composer and changed flags last) composes inside a restart group of its key.
 */
package M;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import lambdas.ComposableContent;
import runtime.Composer;

public final class b_2 implements ComposableContent, Function3, Function4 {
    public final int key;
    public Object block;

    public b_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(p1, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function4) block).invoke(p1, p2, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }
}
