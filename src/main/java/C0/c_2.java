package C0;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Item content of a single lazy-list item (kind 1): runs the item's content with the item scope,
 * dropping the index.
 */
public final class c_2 implements Function4 {
    public final Object content;

    public c_2(int kind, Object content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((Function3) content).invoke(scope, composer, ((Number) changed).intValue() & 14);
    }
}
