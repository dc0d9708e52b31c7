// Stands in for media3's MediaItem.ClippingConfiguration.Builder (no clipping).
package c1;

public final class s_2 {
}
