// Stands in for media3's MediaItem.LiveConfiguration.Builder (not live).
package c1;

public final class v_2 {
}
