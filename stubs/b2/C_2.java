// Stands in for media3's EditedMediaItemSequence: its edited media items in order.
package b2;

import java.util.List;

public final class C_2 {
    public final List<A_2> items;

    public C_2(B_2 builder) {
        this.items = builder.items;
    }
}
