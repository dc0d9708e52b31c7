/* Stands in for Compose foundation's columnMeasurePolicy (top arrangement, as the callers' build fixed it). */
package arrange;

public class ColumnLayout {
    public static ColumnPolicy policy(modifier.HorizontalAlignment alignment, runtime.Composer composer, int changed) {
        return new q.v_2("Top, " + alignment);
    }
}
