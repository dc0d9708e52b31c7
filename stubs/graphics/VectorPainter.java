/* Stands in for Compose UI's SolidColor brush (the fill of a vector path). */
package graphics;

public final class VectorPainter {
    public final long color;

    public VectorPainter(long color) {
        this.color = color;
    }
}
