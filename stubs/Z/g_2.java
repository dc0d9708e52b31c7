/* Stands in for Compose UI's Stroke draw style; mask bits 2, 4, 8 leave out miter (4), cap and join (0). */
package Z;

public final class g_2 {
    public final float width;

    public g_2(float width, float miter, int cap, int join, int mask) {
        this.width = width;
    }
}
