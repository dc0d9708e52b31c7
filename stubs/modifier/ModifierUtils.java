/* Stands in for Compose UI's materializeModifier: the stand-in has no composed modifiers, so the chain is kept as is. */
package modifier;

import runtime.Composer;

public final class ModifierUtils {
    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return modifier;
    }
}
