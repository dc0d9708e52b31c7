/* Stands in for Compose foundation's column MeasurePolicy. */
package arrange;

public class ColumnPolicy extends l0.E_2 {
    public ColumnPolicy(String detail) {
        super("Column", detail);
    }
}
