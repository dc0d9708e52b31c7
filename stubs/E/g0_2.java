/*
 * The obfuscated spelling of runtime.SliderState: Compose runtime's MutableFloatState (g = getFloatValue). A write of a
 * different value outside composition schedules one recomposition from the root.
 */
package E;

public class g0_2 {
    private volatile float value;

    public g0_2(float value) {
        this.value = value;
    }

    public float g() {
        return value;
    }

    public void setFloatValue(float value) {
        if (Float.compare(this.value, value) != 0) {
            this.value = value;
            runtime.ScreenHost.invalidate();
        }
    }
}
