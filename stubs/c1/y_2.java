// Stands in for media3's MediaItem.RequestMetadata; a is RequestMetadata.EMPTY.
package c1;

public final class y_2 {
    public static final y_2 a = new y_2();
}
