/* Stands in for Compose UI's Shape: a rectangle with rounded corners of cornerDp (RectangleShape is a). */
package X;

public final class D_2 {
    public static final D_2 a = new D_2(0f);
    public final float cornerDp;

    public D_2(float cornerDp) {
        this.cornerDp = cornerDp;
    }
}
