package util.hashset;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for androidx.collection's MutableScatterSet: an open-addressing table with one metadata
 * byte a slot (0x80 Empty, 0xFE Deleted, 0xFF Sentinel, else the low 7 hash bits), bytes c+1..c+7
 * mirroring slots 0..6, and triangular probing over 8-byte groups. ObjectSetView reads the fields.
 */
public class B_2 {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    private static final long LSB = 0x0101010101010101L;

    /** Metadata bytes, 8 a word, lowest byte first. */
    public long[] a;
    /** Elements by slot. */
    public Object[] b;
    /** Capacity (2^k - 1), also the probe mask. */
    public int c;
    /** Size. */
    public int d;
    /** Empty slots that may still be taken before the table grows. */
    private int growthLimit;

    public B_2() {
        init(7);
    }

    private void init(int capacity) {
        c = capacity;
        a = new long[(capacity + 1) / 8 + 1];
        b = new Object[capacity];
        clearMetadata();
    }

    private void clearMetadata() {
        Arrays.fill(a, EMPTY_GROUP);
        a[c >> 3] |= 0xFFL << 56;
        growthLimit = (c == 7 ? 6 : c - c / 8) - d;
    }

    private static int hash(Object e) {
        int h = (e == null ? 0 : e.hashCode()) * -862048943;
        return h ^ h << 16;
    }

    /** The 8 metadata bytes from slot p on. */
    private long group(int p) {
        int w = p >> 3;
        int s = (p & 7) << 3;
        return a[w + 1] << 64 - s & -(long) s >> 63 | a[w] >>> s;
    }

    private void writeMetadata(int i, long value) {
        setByte(i, value);
        if (i < 7) {
            setByte(c + 1 + i, value);
        }
    }

    private void setByte(int i, long value) {
        int s = (i & 7) << 3;
        a[i >> 3] = a[i >> 3] & ~(0xFFL << s) | value << s;
    }

    private int find(Object e) {
        int h = hash(e);
        long h2 = h & 0x7f;
        int p = h >>> 7 & c;
        int step = 0;
        while (true) {
            long g = group(p);
            long x = g ^ h2 * LSB;
            for (long m = ~x & x - LSB & EMPTY_GROUP; m != 0L; m &= m - 1L) {
                int slot = (Long.numberOfTrailingZeros(m) >> 3) + p & c;
                if (Intrinsics.areEqual(b[slot], e)) {
                    return slot;
                }
            }
            if ((g & ~g << 6 & EMPTY_GROUP) != 0L) {
                return -1;
            }
            step += 8;
            p = p + step & c;
        }
    }

    /** First Empty or Deleted slot on the probe sequence that starts at h1. */
    private int findFirstAvailableSlot(int h1) {
        int p = h1 & c;
        int step = 0;
        while (true) {
            long g = group(p);
            long m = g & ~g << 7 & EMPTY_GROUP;
            if (m != 0L) {
                return (Long.numberOfTrailingZeros(m) >> 3) + p & c;
            }
            step += 8;
            p = p + step & c;
        }
    }

    /** Rehashes every element; the table doubles unless tombstones alone used up the budget. */
    private void adjustStorage() {
        long[] oldMeta = a;
        Object[] oldElements = b;
        int oldCapacity = c;
        init(c > 8 && d * 32L <= c * 25L ? c : c * 2 + 1);
        for (int i = 0; i < oldCapacity; i++) {
            if ((oldMeta[i >> 3] >> ((i & 7) << 3) & 0xFF) < 0x80) {
                int h = hash(oldElements[i]);
                int slot = findFirstAvailableSlot(h >>> 7);
                writeMetadata(slot, h & 0x7f);
                b[slot] = oldElements[i];
            }
        }
    }

    /** Slot of e, or a new slot taken for it (the caller stores e there). */
    public int d(Object e) {
        int found = find(e);
        if (found >= 0) {
            return found;
        }
        int h = hash(e);
        int slot = findFirstAvailableSlot(h >>> 7);
        if (growthLimit == 0 && (a[slot >> 3] >> ((slot & 7) << 3) & 0xFF) != 0xFE) {
            adjustStorage();
            slot = findFirstAvailableSlot(h >>> 7);
        }
        d++;
        if ((a[slot >> 3] >> ((slot & 7) << 3) & 0xFF) == 0x80) {
            growthLimit--;
        }
        writeMetadata(slot, h & 0x7f);
        return slot;
    }

    public boolean a(Object e) {
        int oldSize = d;
        // d(e) may grow the table, so b is read after it.
        int i = d(e);
        b[i] = e;
        return d != oldSize;
    }

    public void b() {
        d = 0;
        clearMetadata();
        Arrays.fill(b, null);
    }

    public boolean c(Object e) {
        return find(e) >= 0;
    }

    public boolean g() {
        return d == 0;
    }

    public boolean j(Object e) {
        int i = find(e);
        if (i < 0) {
            return false;
        }
        k(i);
        return true;
    }

    /** Marks slot i Deleted; nothing else moves. */
    public void k(int i) {
        d--;
        writeMetadata(i, 0xFE);
        b[i] = null;
    }
}
