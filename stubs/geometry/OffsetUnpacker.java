package geometry;

/** Stands in for Compose's CornerRadius x/y: two floats packed in a long, x in the high 32 bits. */
public final class OffsetUnpacker {
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
