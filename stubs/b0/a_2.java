/* Stands in for Compose UI's BitmapPainter(image, srcOffset, srcSize); h is the filter quality. */
package b0;

public final class a_2 {
    public final long srcSize;
    public int h;

    public a_2(X.f_2 image, long srcOffset, long srcSize) {
        this.srcSize = srcSize;
    }
}
