/* The obfuscated spelling of material.TypographyScheme (Typography): j is bodyLarge, l bodySmall (= caption). */
package B;

public final class Y0_2 extends material.TypographyScheme {
    public final v0.C_2 j = new v0.C_2(16, 400);
    public final v0.C_2 l = (v0.C_2) caption;
}
