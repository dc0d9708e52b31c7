// Stands in for media3's MediaMetadata; B_3 is MediaMetadata.EMPTY.
package c1;

public final class D_2 {
    public static final D_2 B_3 = new D_2();
}
