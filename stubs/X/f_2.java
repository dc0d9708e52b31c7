/* Stands in for Compose UI's AndroidImageBitmap (an android Bitmap as an ImageBitmap). */
package X;

public final class f_2 {
    public f_2(android.graphics.Bitmap bitmap) {
    }
}
