/*
 * Checks the text that kinds 1 and 2 of ItemUpdater give for collection elements and map entries,
 * including elements that are the container itself.
 */
package app.clip;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import org.junit.Test;

public class ItemUpdaterTest {
    /** Kind 1 prints a collection's element, and the collection itself as "(this Collection)". */
    @Test
    public void collectionElementText() {
        List<Object> items = new ArrayList<>();
        // A Kotlin AbstractCollection needs only getSize and iterator. Both read the items list,
        // which is filled after the collection exists.
        AbstractCollection<Object> coll = new AbstractCollection<Object>() {
            @Override
            public int getSize() {
                return items.size();
            }

            @Override
            public Iterator<Object> iterator() {
                return items.iterator();
            }
        };
        items.add("x");
        // The collection holds itself as an element, which is the case that prints as "(this
        // Collection)" instead of the collection's contents.
        items.add(coll);
        ItemUpdater updater = new ItemUpdater(1, coll);
        assertEquals("x", updater.invoke("x"));
        assertEquals("(this Collection)", updater.invoke(coll));
    }

    /** Kind 2 prints an entry as key=value, with the map itself as "(this Map)" on either side. */
    @Test
    public void mapEntryText() {
        Set<Map.Entry<Object, Object>> entries = new LinkedHashSet<>();
        // Only getEntries is overridden, and the entries set stays empty because the test hands
        // entries to invoke directly.
        AbstractMap<Object, Object> map = new AbstractMap<Object, Object>() {
            @Override
            public Set<Map.Entry<Object, Object>> getEntries() {
                return entries;
            }
        };
        ItemUpdater updater = new ItemUpdater(2, map);
        assertEquals("(this Map)=1", updater.invoke(new SimpleEntry<>(map, 1)));
        assertEquals("k=(this Map)", updater.invoke(new SimpleEntry<>("k", map)));
        // A null key prints as the word null.
        assertEquals("null=v", updater.invoke(new SimpleEntry<>(null, "v")));
    }
}
