/* The obfuscated spelling of modifier.ModifierUtils (c = materializeModifier). */
package Q;

import runtime.Composer;

public final class m_2 {
    public static l_2 c(Composer composer, l_2 modifier) {
        return modifier;
    }
}
