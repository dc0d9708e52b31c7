package util.hashset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

public class ObjectSetViewTest {
    /** A key whose hash collides with every other, so probing and equality decide alone. */
    private static final class Same {
        final int id;

        Same(int id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Same && ((Same) o).id == id;
        }

        @Override
        public int hashCode() {
            return 42;
        }
    }

    private static Object key(Random r) {
        int n = r.nextInt(60);
        return n == 0 ? null : n < 10 ? new Same(n) : Integer.valueOf(n);
    }

    private static List<Object> keys(Random r) {
        List<Object> list = new ArrayList<>();
        for (int i = r.nextInt(12); i > 0; i--) {
            list.add(key(r));
        }
        return list;
    }

    /** J18: the view agrees with java.util.HashSet on a long mixed run, through growth and removals. */
    @Test
    public void agreesWithHashSet() {
        for (int seed = 0; seed < 40; seed++) {
            Random r = new Random(seed);
            ObjectSetView view = new ObjectSetView(new B_2());
            Set<Object> expected = new HashSet<>();
            for (int step = 0; step < 400; step++) {
                Object k = key(r);
                List<Object> ks = keys(r);
                switch (r.nextInt(8)) {
                    case 0: case 1: assertEquals(expected.add(k), view.add(k)); break;
                    case 2: assertEquals(expected.addAll(ks), view.addAll(ks)); break;
                    case 3: assertEquals(expected.remove(k), view.remove(k)); break;
                    case 4: assertEquals(expected.removeAll(ks), view.removeAll(ks)); break;
                    case 5: if (r.nextInt(4) == 0) assertEquals(expected.retainAll(ks), view.retainAll(ks)); break;
                    case 6:
                        for (Iterator<?> it = view.iterator(); it.hasNext(); ) {
                            Object e = it.next();
                            if (r.nextBoolean()) {
                                it.remove();
                                expected.remove(e);
                            }
                        }
                        break;
                    default: assertEquals(expected.contains(k), view.contains(k));
                }
                assertEquals(expected.size(), view.size());
                assertEquals(expected, new HashSet<>(Arrays.asList(view.toArray())));
            }
        }
    }

    /** removeAll probes past Deleted slots, retainAll walks to the last word, and clear resets. */
    @Test
    public void bulkRemovalAndClear() {
        ObjectSetView view = new ObjectSetView(new B_2());
        for (int i = 0; i < 100; i++) {
            view.add(new Same(i));
        }
        assertTrue(view.removeAll(Arrays.asList(new Same(0), new Same(50), new Same(999))));
        assertTrue(view.contains(new Same(99)));
        assertFalse(view.removeAll(Arrays.asList(new Same(0))));
        assertTrue(view.retainAll(Arrays.asList(new Same(99), new Same(1))));
        assertEquals(2, view.size());
        view.clear();
        assertTrue(view.isEmpty());
        assertFalse(view.contains(new Same(99)));
        assertTrue(view.add(null));
        assertTrue(view.contains(null));
    }
}
