/* The obfuscated spelling of runtime.ElementCache (the State from rememberUpdatedState); objects are ElementCache. */
package E;

public class d0_2 extends runtime.MutableStateRef {
    public d0_2(Object value) {
        super(value);
    }
}
