// Stands in for media3's MediaItem.ClippingProperties, built from its builder (no clipping).
package c1;

public final class u_2 {
    public u_2(s_2 builder) {
    }
}
