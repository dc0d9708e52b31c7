/* Stands in for Compose foundation's RowColumnParentData / LayoutWeightElement (weight and fill). */
package arrange;

public final class LayoutWeight implements Q.l_2 {
    public float weight;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
    }
}
