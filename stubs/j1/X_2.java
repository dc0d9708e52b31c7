// Stands in for media3's Presentation effect: f() is createForWidthAndHeight; the export scales to width x height.
package j1;

public final class X_2 {
    public final int width;
    public final int height;

    private X_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static X_2 f(int width, int height) {
        return new X_2(width, height);
    }
}
