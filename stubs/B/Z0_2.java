/* The obfuscated spelling of material.TypographyLocals; a is LocalTypography. */
package B;

public final class Z0_2 extends material.TypographyLocals {
    public static final E.S0_2 a = (E.S0_2) TYPOGRAPHY;
}
