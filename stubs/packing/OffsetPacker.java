package packing;

/** Stands in for Compose's CornerRadius(x, y) packing: x's float bits high, y's low. */
public final class OffsetPacker {
    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
