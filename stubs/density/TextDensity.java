/* Stands in for Compose UI's Density: px per dp and the font scale; d0 is Int.toDp. */
package density;

public class TextDensity {
    public final float density;
    public final float fontScale;

    public TextDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float d0(int px) {
        return px / density;
    }
}
