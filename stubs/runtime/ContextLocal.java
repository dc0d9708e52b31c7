/* Stands in for Compose runtime's ProvidableCompositionLocal (a LocalKey that a caller provides). */
package runtime;

public class ContextLocal extends E.S0_2 {
    public ContextLocal(Object defaultValue) {
        super(defaultValue);
    }
}
