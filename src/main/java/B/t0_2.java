package B;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Key of the lazy-list row at an index (kind 6): the key function applied to that entry. */
public final class t0_2 implements Function1 {
    public final Function1 key;
    public final List items;

    public t0_2(Function1 key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
