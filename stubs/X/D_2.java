/* Stands in for Compose UI's Shape (RectangleShape is a). */
package X;

public final class D_2 {
    public static final D_2 a = new D_2();
}
