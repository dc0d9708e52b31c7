// Stands in for media3's EditedMediaItemSequence.Builder.
package b2;

import java.util.List;

public final class B_2 {
    final List<A_2> items;

    public B_2(A_2[] items) {
        this.items = List.of(items);
    }
}
