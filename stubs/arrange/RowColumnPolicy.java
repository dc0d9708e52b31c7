/* Stands in for Compose foundation's row MeasurePolicy. */
package arrange;

public class RowColumnPolicy extends l0.E_2 {
    public RowColumnPolicy(String detail) {
        super("Row", detail);
    }
}
