/* Stands in for Compose UI's Modifier: an ordered chain of elements (see modifier.Modifiers). */
package modifier;

public interface ModifierChain {
    default ModifierChain then(ModifierChain other) {
        return Modifiers.join(this, other);
    }
}
