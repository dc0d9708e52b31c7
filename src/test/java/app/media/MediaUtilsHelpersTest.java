/*
 * Checks the small helpers in MediaUtils: index and argument checks by exception type and message,
 * numeric packing and bit helpers, and coroutine context merging. thrown runs a call, requires an
 * exception of exactly the given class, and returns its message.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import arrange.LayoutWeight;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class MediaUtilsHelpersTest {
    private static String thrown(Class<? extends Throwable> type, Runnable call) {
        try {
            call.run();
        } catch (Throwable e) {
            // assertSame on the class rejects subclasses, so each check must throw exactly the
            // named type.
            assertSame(type, e.getClass());
            return e.getMessage();
        }
        // Reached only when the call returned normally.
        fail("nothing thrown");
        return null;
    }

    /** Each check reports its first failing rule. */
    @Test
    public void preconditions() {
        // With end below start and both within size, the order rule is the one reported.
        assertEquals("end index (3) must not be less than start index (5)",
                thrown(IndexOutOfBoundsException.class, () -> MediaUtils.checkPositionIndexes(5, 3, 10)));
        // Start 11 and end 12 both exceed size 10, and the start is the one named.
        assertEquals("start index (11) must not be greater than size (10)",
                thrown(IndexOutOfBoundsException.class, () -> MediaUtils.checkPositionIndexes(11, 12, 10)));
        assertEquals("index (3) must be less than size (3)",
                thrown(IndexOutOfBoundsException.class, () -> MediaUtils.checkElementIndex(3, 3)));
        // Size -1 is rejected before the index is looked at.
        assertEquals("negative size: -1", thrown(IllegalArgumentException.class, () -> MediaUtils.checkElementIndex(1, -1)));
        assertEquals("index (-1) must not be negative",
                thrown(IndexOutOfBoundsException.class, () -> MediaUtils.checkPositionIndex(-1, 5)));
        // A position may equal the size, unlike an element index.
        MediaUtils.checkPositionIndex(5, 5);
        assertEquals("fromIndex: 3 > toIndex: 2", thrown(IllegalArgumentException.class, () -> MediaUtils.checkRangeBounds(3, 2, 5)));
        assertEquals("fromIndex: 0, toIndex: 6, size: 5",
                thrown(IndexOutOfBoundsException.class, () -> MediaUtils.checkRangeBounds(0, 6, 5)));
        assertEquals("n (-1) must be >= 0", thrown(IllegalArgumentException.class, () -> MediaUtils.checkNonNegative("n", -1)));
        assertEquals("gone", thrown(NullPointerException.class, () -> MediaUtils.checkNotNull(null, "gone")));
        assertEquals("bad 7", thrown(IllegalArgumentException.class, () -> MediaUtils.checkArgumentLong(false, "bad %s", 7L)));
        // Empty arrays add nothing to the joined result.
        assertArrayEquals(new long[] {1, 2, 3}, MediaUtils.concatLongArrays(new long[] {1}, new long[0], new long[] {2, 3}));
    }

    /** Numeric and small helpers. */
    @Test
    public void numericHelpers() throws Exception {
        assertEquals(1L << 52, MediaUtils.encodeNormalDouble(1.0));
        assertEquals("not a normal value",
                thrown(IllegalArgumentException.class, () -> MediaUtils.encodeNormalDouble(Double.NaN)));
        // The hash must match Long.hashCode for a value with bits set above bit 32.
        assertEquals(Long.hashCode(-5L << 40), MediaUtils.hashLong(-5L << 40));
        assertEquals(17, MediaUtils.growCapacity(12));
        // -1 read as unsigned is 2^64 - 1, which as a double rounds to 1.8446744073709552E19.
        assertEquals(1.8446744073709552E19, MediaUtils.unpackDouble(-1L), 0.0);
        long packed = (long) Float.floatToRawIntBits(10f) << 32 | Float.floatToRawIntBits(3f);
        // The packed size holds width 10 in the high 32 bits and height 3 in the low 32 bits.
        // Shrinking by 5 gives 5 and 0, so the height stops at 0 instead of going to -2.
        long shrunk = MediaUtils.shrinkSize(packed, 5f);
        assertEquals(5f, Float.intBitsToFloat((int) (shrunk >> 32)), 0f);
        assertEquals(0f, Float.intBitsToFloat((int) shrunk), 0f);
        // A null sorts before any value.
        assertEquals(-1, MediaUtils.compareNullable(null, "a"));
        assertEquals(2f, MediaUtils.getWeightOrZero(MediaUtils.castStateValue(() -> new LayoutWeight(2f, true))), 0f);
        // A state value that is not a LayoutWeight counts as weight 0.
        assertEquals(0f, MediaUtils.getWeightOrZero(MediaUtils.castStateValue(() -> "other")), 0f);
        StringBuilder sb = new StringBuilder();
        MediaUtils.appendSeparated(sb, "Top");
        MediaUtils.appendSeparated(sb, "Left");
        // The first part is written bare and each later one after a plus sign.
        assertEquals("Top+Left", sb.toString());
        Throwable main = new RuntimeException();
        MediaUtils.addSuppressedCompat(main, main);
        MediaUtils.addSuppressedCompat(main, new IllegalStateException());
        // Adding the exception to itself is skipped, leaving one suppressed entry.
        assertEquals(1, main.getSuppressed().length);
        assertEquals("x", MediaUtils.getUninterruptibly(CompletableFuture.completedFuture("x")));
        // A future that is not done is reported with IllegalStateException. The ExecutionException
        // is wrapped in an AssertionError so that the lambda fits Runnable.
        assertTrue(thrown(IllegalStateException.class, () -> {
            try {
                MediaUtils.getUninterruptibly(new CompletableFuture<>());
            } catch (ExecutionException e) {
                throw new AssertionError(e);
            }
        }).startsWith("Future was expected to be done: "));
    }

    /** An element plus a context, minus a key, and lookup by key. */
    @Test
    public void coroutineContexts() {
        CoroutineName name = new CoroutineName("a");
        CoroutineContext merged = MediaUtils.mergeContexts(name, Dispatchers.getUnconfined());
        assertSame(name, merged.get(CoroutineName.Key));
        assertSame(Dispatchers.getUnconfined(), merged.get(ContinuationInterceptor.Key));
        // Merging with the empty context returns the element itself, and an element with the same
        // key replaces the left one.
        assertSame(name, MediaUtils.mergeContexts(name, EmptyCoroutineContext.INSTANCE));
        CoroutineName other = new CoroutineName("b");
        assertSame(other, MediaUtils.mergeContexts(name, other));
        // Removing an element's own key leaves the empty context, removing an absent key returns
        // the element unchanged, and looking up an absent key gives null.
        assertSame(EmptyCoroutineContext.INSTANCE, MediaUtils.removeKeyFromContext(name, CoroutineName.Key));
        assertSame(name, MediaUtils.removeKeyFromContext(name, ContinuationInterceptor.Key));
        assertSame(name, MediaUtils.getElementForKey(name, CoroutineName.Key));
        assertNull(MediaUtils.getElementForKey(name, ContinuationInterceptor.Key));
    }
}
