package O;

import kotlin.jvm.functions.Function1;

/** Key (kind 1) or content type (kind 2) of a single lazy-list item: the captured value. */
public final class a_2 implements Function1 {
    public final Object value;

    public a_2(int kind, Object value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object index) {
        return value;
    }
}
