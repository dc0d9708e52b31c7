/* Stands in for the lazy layout's item lambda { itemProvider.Item(index, key) } (a composable Function2). */
package material;

import items.ItemSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ItemSlot implements Function2 {
    private final int index;
    private final Object key;
    private final ItemSource provider;

    public ItemSlot(int index, Object key, ItemSource provider) {
        this.index = index;
        this.key = key;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        provider.Item(index, key, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
