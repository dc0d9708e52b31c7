/* Stands in for Modifier.Companion: the empty modifier. */
package modifier;

public class ModifierCompanion implements Q.l_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
