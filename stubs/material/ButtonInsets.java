/* Stands in for Material3's ButtonDefaults.ButtonWithIconContentPadding. */
package material;

public class ButtonInsets {
    public static final q.H_2 WITH_ICON = new q.H_2(16, 10, 24, 10);
}
