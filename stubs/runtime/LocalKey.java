/*
 * Stands in for Compose runtime's CompositionLocal / ProvidableCompositionLocal: a key with a default value.
 * Objects are made as E.S0_2 (or its subtype runtime.ContextLocal).
 */
package runtime;

public class LocalKey {
    final Object defaultValue;

    protected LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The value to hand to ComposerOps.showContent (ProvidedValue). */
    public Provided provides(Object value) {
        return new Provided(this, value);
    }

    public static final class Provided {
        final LocalKey key;
        final Object value;

        Provided(LocalKey key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
