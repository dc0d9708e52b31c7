/* Stands in for Compose runtime's PersistentCompositionLocalMap: provided values, else each key's default. Objects are E.n0_2. */
package runtime;

import java.util.HashMap;

public class LocalMap {
    private final HashMap<LocalKey, Object> values;

    protected LocalMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }

    LocalMap with(LocalKey key, Object value) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new E.n0_2(copy);
    }
}
