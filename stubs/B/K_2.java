/* The obfuscated spelling of material.ThemeLocals; a is LocalColorScheme. */
package B;

public final class K_2 extends material.ThemeLocals {
    public static final E.S0_2 a = (E.S0_2) THEME_TOKENS;
}
