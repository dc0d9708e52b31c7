/* Stands in for Compose foundation's LazyListInterval(key, type, item): Function1 key/type of an index, Function4 item. */
package B0;

public final class a_2 {
    public final Object key;
    public final Object item;

    public a_2(Object key, Object type, Object item) {
        this.key = key;
        this.item = item;
    }
}
