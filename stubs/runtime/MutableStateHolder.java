/* Stands in for Compose runtime's MutableIntState (mutableIntStateOf); set schedules a recomposition like MutableStateRef. */
package runtime;

public class MutableStateHolder {
    private volatile int value;

    public MutableStateHolder(int value) {
        this.value = value;
    }

    public void set(int value) {
        if (this.value != value) {
            this.value = value;
            ScreenHost.invalidate();
        }
    }
}
