/* Stands in for Compose foundation's LazyLayoutItemProvider: composes the item at index with its key. */
package items;

import runtime.Composer;

public interface ItemSource {
    void Item(int index, Object key, Composer composer, int changed);
}
