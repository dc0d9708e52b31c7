package B;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Content type of the lazy-list row at an index (kind 12): the default type, null. */
public final class l0_2 implements Function1 {
    public l0_2(int kind, List items) {
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
