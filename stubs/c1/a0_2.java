// Stands in for media3's VideoCompositorSettings; d is VideoCompositorSettings.DEFAULT.
package c1;

public final class a0_2 {
    public static final a0_2 d = new a0_2();
}
