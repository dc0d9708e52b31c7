/* Stands in for Compose foundation's FillElement (fillMaxWidth/fillMaxSize): takes a fraction of the space. */
package androidx.compose.foundation.layout;

public class FillElement implements Q.l_2 {
    public final boolean width;
    public final boolean height;
    public final float fraction;

    public FillElement(boolean width, boolean height, float fraction) {
        this.width = width;
        this.height = height;
        this.fraction = fraction;
    }
}
