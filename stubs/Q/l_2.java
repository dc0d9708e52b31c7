/* The obfuscated spelling of modifier.ModifierChain (Compose's Modifier); d is then. Every element is one. */
package Q;

public interface l_2 extends modifier.ModifierChain {
    default l_2 d(l_2 other) {
        return modifier.Modifiers.join(this, other);
    }
}
