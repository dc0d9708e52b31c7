/* The obfuscated spelling of measure.MeasurePolicy. */
package l0;

public class E_2 extends measure.MeasurePolicy {
    public E_2(String kind, String detail) {
        super(kind, detail);
    }
}
