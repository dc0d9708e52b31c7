/* Stands in for Compose foundation's box MeasurePolicy (content alignment, propagateMinConstraints). */
package arrange;

public class BoxLayout {
    public static l0.E_2 policy(Q.d_2 alignment, boolean propagateMinConstraints) {
        return new l0.E_2("Box", alignment + (propagateMinConstraints ? ", propagateMin" : ""));
    }
}
