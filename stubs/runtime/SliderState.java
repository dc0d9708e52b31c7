/* Stands in for Compose runtime's mutableFloatStateOf(value) (the crop centre of a card); see E.g0_2. */
package runtime;

public final class SliderState extends E.g0_2 {
    public SliderState(float value) {
        super(value);
    }
}
