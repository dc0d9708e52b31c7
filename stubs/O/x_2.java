/* Stands in for Compose foundation's MutableIntervalList: (count, interval) pairs in order. */
package O;

import java.util.ArrayList;
import java.util.List;

public final class x_2 {
    public final List<Object[]> intervals = new ArrayList<>();

    public void a(int count, Object interval) {
        if (count > 0) {
            intervals.add(new Object[] {count, interval});
        }
    }
}
