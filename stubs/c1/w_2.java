// Stands in for media3's MediaItem.LiveConfiguration, built from its builder (not live).
package c1;

public final class w_2 {
    public w_2(v_2 builder) {
    }
}
