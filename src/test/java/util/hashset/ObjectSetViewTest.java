package util.hashset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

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
