/*
 * Stands in for Compose runtime's MutableState<T> (mutableStateOf, structural equality): a write of a different value
 * outside composition schedules one recomposition from the root.
 */
package runtime;

import java.util.Objects;

public class MutableStateRef implements State {
    private volatile Object value;

    public MutableStateRef(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ScreenHost.invalidate();
        }
    }
}
