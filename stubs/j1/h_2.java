// Stands in for media3's Crop effect: edges in normalised device coordinates (-1..1, top = 1).
package j1;

public final class h_2 {
    public final float left;
    public final float right;
    public final float bottom;
    public final float top;

    public h_2(float left, float right, float bottom, float top) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }
}
