/* The obfuscated spelling of runtime.LocalMap (PersistentCompositionLocalMap). */
package E;

import java.util.HashMap;

public final class n0_2 extends runtime.LocalMap {
    public n0_2(HashMap<runtime.LocalKey, Object> values) {
        super(values);
    }
}
