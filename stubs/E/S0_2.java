/* The obfuscated spelling of runtime.LocalKey (CompositionLocal); locals are made as this class. */
package E;

public class S0_2 extends runtime.LocalKey {
    public S0_2(Object defaultValue) {
        super(defaultValue);
    }
}
