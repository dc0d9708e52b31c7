/* Stands in for Material3's LocalTypography. */
package material;

public class TypographyLocals {
    public static final runtime.LocalKey TYPOGRAPHY = new E.S0_2(new B.Y0_2());
}
