/* The obfuscated spelling of modifier.ModifierCompanion (Modifier.Companion). */
package Q;

public final class i_2 extends modifier.ModifierCompanion {
    public static final i_2 a = new i_2();
}
