/* Stands in for Compose foundation's rowMeasurePolicy. */
package arrange;

public class RowLayout {
    public static RowColumnPolicy policy(ArrangementSpec arrangement, modifier.VerticalAlignment alignment,
            runtime.Composer composer, int changed) {
        return new q.M_2(arrangement + ", " + alignment);
    }
}
