/* The obfuscated spelling of material.ButtonInsets; b is ButtonWithIconContentPadding. */
package B;

public final class l_2 extends material.ButtonInsets {
    public static final q.H_2 b = WITH_ICON;
}
