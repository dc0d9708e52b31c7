/*
 * Reusable input buffer for a media decoder. It holds the sample bytes, an optional supplemental
 * buffer, a timestamp and crypto info built around a MediaCodec.CryptoInfo. Callers grow data with
 * ensureCapacity before writing and call clearData to reuse the same buffers for the next sample.
 * bufferMode decides whether growing allocates heap memory, allocates direct memory or throws.
 */
package app.codec;

import A.v_2;

import R2.o_2;

import T1.h_2;

import android.media.MediaCodec;

import c1.B_2;

import g1.e_2;

import java.nio.ByteBuffer;

public final class CodecInputBuffer extends e_2 {
    static {
        B_2.a("media3.decoder");
    }

    /**
     * Holder around a platform MediaCodec.CryptoInfo, created once in the constructor.
     */
    public final h_2 cryptoInfo;
    /**
     * 1 allocates heap buffers and 2 allocates direct buffers; any other value makes createBuffer
     * throw, so data can never grow.
     */
    public final int bufferMode;
    public ByteBuffer data;
    public boolean hasCrypto;
    public long timeUs;
    public ByteBuffer supplementalData;

    public CodecInputBuffer(int bufferReplacementMode) {
        h_2 cryptoInfo = new h_2();
        MediaCodec.CryptoInfo m = new MediaCodec.CryptoInfo();
        cryptoInfo.h = m;
        cryptoInfo.i = new v_2(m);
        this.cryptoInfo = cryptoInfo;
        this.bufferMode = bufferReplacementMode;
    }

    /**
     * Resets the position and limit of both buffers without releasing them, so their capacity
     * carries over to the next sample.
     */
    public final void clearData() {
        this.b = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            byteBuffer.clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            byteBuffer2.clear();
        }
        this.hasCrypto = false;
    }

    public final ByteBuffer createBuffer(int requiredCapacity) {
        int i = this.bufferMode;
        if (i != 1) {
            if (i == 2) {
                return ByteBuffer.allocateDirect(requiredCapacity);
            }
            ByteBuffer byteBuffer = this.data;
            int currentCapacity = byteBuffer == null ? 0 : byteBuffer.capacity();
            // The message reports current against required capacity, for example (100 < 130);
            // current is 0 when no buffer exists yet.
            throw new o_2("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
        }
        return ByteBuffer.allocate(requiredCapacity);
    }

    /**
     * capacity is the number of extra bytes needed past the current position, not a total size.
     * Example: a 100-byte buffer at position 80 asked for 50 needs 130 bytes, so a 130-byte buffer
     * is made, the 80 bytes already written are copied in, and writing resumes at position 80.
     * With no buffer yet, exactly capacity bytes are allocated.
     */
    public final void ensureCapacity(int capacity) {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            this.data = createBuffer(capacity);
            return;
        }
        int capacity2 = byteBuffer.capacity();
        int position = byteBuffer.position();
        int i = position + capacity;
        if (capacity2 >= i) {
            this.data = byteBuffer;
            return;
        }
        ByteBuffer createBuffer = createBuffer(i);
        // Keeps the old byte order so multi-byte values read back with the same layout.
        createBuffer.order(byteBuffer.order());
        if (position > 0) {
            byteBuffer.flip();
            createBuffer.put(byteBuffer);
        }
        this.data = createBuffer;
    }
}
