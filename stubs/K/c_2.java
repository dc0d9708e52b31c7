package K;

import java.util.Iterator;
import java.util.NoSuchElementException;

import util.hashset.B_2;

/** Stands in for the iterator of androidx.collection's MutableSetWrapper: walks the full slots of a B_2. */
public final class c_2 implements Iterator {
    private final B_2 set;
    private int index;
    private int current = -1;

    public c_2(B_2 set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        // A metadata byte below 0x80 marks a full slot.
        while (index < set.c && (set.a[index >> 3] >> ((index & 7) << 3) & 0xFF) >= 0x80) {
            index++;
        }
        return index < set.c;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        current = index++;
        return set.b[current];
    }

    @Override
    public void remove() {
        if (current != -1) {
            set.k(current);
            current = -1;
        }
    }
}
