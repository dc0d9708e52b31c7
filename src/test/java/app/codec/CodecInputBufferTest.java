/*
 * Checks how CodecInputBuffer grows, resets and allocates in its modes 0, 1 and 2.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

/** The decoder input buffer grows keeping what was written, and a buffer in mode 0 cannot grow. */
public class CodecInputBufferTest {
    @Test
    public void ensureCapacityGrowsPastThePositionAndClearDataResets() {
        CodecInputBuffer buffer = new CodecInputBuffer(1);
        buffer.ensureCapacity(40);
        buffer.data.order(ByteOrder.LITTLE_ENDIAN).putInt(0x01020304).put(new byte[26]);
        buffer.b = 4;
        buffer.hasCrypto = true;
        // The position is 30 after the int and the 26 bytes, so asking for 100 more gives a
        // capacity of 130, with the written bytes and the byte order carried over.
        buffer.ensureCapacity(100);
        assertEquals(130, buffer.data.capacity());
        assertEquals(30, buffer.data.position());
        assertEquals(ByteOrder.LITTLE_ENDIAN, buffer.data.order());
        assertEquals(0x01020304, buffer.data.getInt(0));
        // clearData must bring b and the position back to 0 and drop the crypto flag.
        buffer.clearData();
        assertEquals(0, buffer.b);
        assertEquals(0, buffer.data.position());
        assertFalse(buffer.hasCrypto);
        // Mode 2 must allocate direct buffers.
        assertTrue(new CodecInputBuffer(2).createBuffer(8).isDirect());
    }

    @Test
    public void modeZeroCannotGrow() {
        CodecInputBuffer buffer = new CodecInputBuffer(0);
        buffer.data = ByteBuffer.allocate(16);
        buffer.data.position(10);
        try {
            // 10 bytes used plus 10 needed is 20, more than the fixed 16, and the message reports
            // both numbers.
            buffer.ensureCapacity(10);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Buffer too small (16 < 20)", e.getMessage());
        }
    }
}
