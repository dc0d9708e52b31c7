// Stands in for Guava's ImmutableList as MediaUtils reads it after R8 (size as a field, get(i)).
package collect;

import java.util.List;

public final class ImmutableList {
    public final int size;
    private final Object[] items;

    public ImmutableList(List<?> items) {
        this.items = items.toArray();
        this.size = this.items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
