/*
 * Stands in for Compose foundation's LazyColumn(modifier, contentPadding, content): runs content on a
 * LazyListScope, then composes every item of every interval, each in a group keyed by its key.
 */
package androidx.compose.foundation.lazy;

import B0.a_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import modifier.ModifierChain;
import runtime.Composer;

public final class LazyDslKt {
    /** The LazyItemScope given to each item. */
    public static final class ItemScope {
        public static final ItemScope INSTANCE = new ItemScope();
    }

    public static void LazyColumn(ModifierChain modifier, Object contentPadding, Function1 content,
            Composer composer, int changed) {
        widgets.Nodes.begin(composer, "LazyColumn", modifier);
        r.f_2 scope = new r.f_2();
        content.invoke(scope);
        for (Object[] entry : scope.a.intervals) {
            a_2 interval = (a_2) entry[1];
            for (int i = 0; i < (Integer) entry[0]; i++) {
                Object key = interval.key == null ? i : ((Function1) interval.key).invoke(i);
                composer.startMovableGroup(key);
                ((Function4) interval.item).invoke(ItemScope.INSTANCE, i, composer, 0);
                composer.endNode(false);
            }
        }
        composer.endNode(true);
    }
}
