/*
 * Presents a B_2 as a mutable Set. Single-element calls go to its methods, while bulk calls read
 * its fields as this code uses them: a (metadata bytes, eight per long), b (elements by slot), c
 * (a mask on slot indices) and d (element count). removeAll repeats the probe inline and deletes
 * each hit through k. retainAll scans all metadata and deletes every slot whose element is absent
 * from the argument.
 */
package util.hashset;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import util.hashset.B_2;

/** Mutable set view over a hash table. */
public final class ObjectSetView implements kotlin.jvm.internal.markers.KMutableSet, Set, kotlin.jvm.internal.markers.KMappedMarker {
    public final B_2 table;
    public final B_2 view;

    public ObjectSetView(B_2 table) {
        this.table = table;
        // Both fields name one object.
        this.view = table;
    }

    @Override
    public final boolean add(Object element) {
        return table.a(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        B_2 table = this.table;
        int oldSize = table.d;
        for (Object e : elements) {
            // Writes e at the slot that d(e) returns, and duplicates leave d unchanged, so adding
            // only existing elements returns false.
            int index = table.d(e);
            table.b[index] = e;
        }
        return oldSize != table.d;
    }

    @Override
    public final void clear() {
        table.b();
    }

    @Override
    public final boolean contains(Object element) {
        return view.c(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        for (Object e : elements) {
            if (!view.c(e)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return view.g();
    }

    @Override
    public final Iterator iterator() {
        return new K.c_2(table);
    }

    @Override
    public final boolean remove(Object element) {
        return table.j(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        B_2 table = this.table;
        int oldSize = table.d;
        for (Object e : elements) {
            int hash = e != null ? e.hashCode() : 0;
            // Scrambles the hash: its low 7 bits become the byte searched for in metadata, and the
            // remaining bits, masked by c, give the first probe slot.
            int scrambled = hash * -862048943;
            scrambled ^= scrambled << 16;
            int low = scrambled & 0x7f;
            int capacity = table.c;
            int probeOffset = scrambled >>> 7 & capacity;
            int probeIndex = 0;
            int found = -1;
            // Probe the metadata groups of 8 slots until the element or an empty slot is found
            search:
            while (true) {
                long[] m = table.a;
                int word = probeOffset >> 3;
                int shift = (probeOffset & 7) << 3;
                // Reads 8 metadata bytes starting at probeOffset, joining two words. For example,
                // offset 10 gives word 1, shift 16, and bytes 10 to 17. The mask drops the upper
                // word at shift 0, where a 64-bit shift would keep it.
                long group = m[word + 1] << 64 - shift & -(long) shift >> 63 | m[word] >>> shift;
                long bits = low * 72340172838076673L ^ group;
                // The XOR zeroes bytes equal to low, and this sets the high bit of each zero byte.
                // Borrows can flag extra bytes, which the areEqual check rejects.
                long matches = ~bits & bits - 72340172838076673L & 0x8080808080808080L;
                while (matches != 0L) {
                    int slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & capacity;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(table.b[slot], e)) {
                        found = slot;
                        break search;
                    }
                    matches &= matches - 1L;
                }
                // Stops once the group holds a byte with its high bit set and bit 1 clear, ending
                // the search with found still -1.
                if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                    break;
                }
                probeIndex += 8;
                // The step grows by 8 each round (8, 16, 24, ...) and wraps through the capacity
                // mask.
                probeOffset = probeOffset + probeIndex & capacity;
            }
            if (found >= 0) {
                table.k(found);
            }
        }
        return oldSize != table.d;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean modified = false;
        B_2 table = this.table;
        long[] m = table.a;
        int n = m.length - 2;
        if (n >= 0) {
            int i = 0;
            while (true) {
                long metadataWord = m[i];
                // Skips a word when every byte has its high bit set and bit 0 clear, since only
                // bytes under 128 mark slots holding an element.
                if ((~metadataWord << 7 & metadataWord & -9187201950435737472L) != -9187201950435737472L) {
                    // Only the last word, i == n, scans 7 bytes. For example, n = 2 gives 8, 8 and
                    // 7.
                    int l = 8 - (~(i - n) >>> 31);
                    int j = 0;
                    while (j < l) {
                        if ((255 & metadataWord) < 128) {
                            int slot = (i << 3) + j;
                            if (elements.contains(table.b[slot])) {
                                slot = -1;
                            }
                            if (slot >= 0) {
                                table.k(slot);
                                modified = true;
                            }
                        }
                        metadataWord >>= 8;
                        j++;
                    }
                    if (l != 8) {
                        break;
                    }
                }
                if (i == n) {
                    break;
                }
                i++;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        return view.d;
    }

    @Override
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }
}
