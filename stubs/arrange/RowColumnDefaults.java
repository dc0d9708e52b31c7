/* Stands in for Compose foundation's RowScope.weight(1f, fill = true) as its caller's build fixed it. */
package arrange;

public class RowColumnDefaults {
    public static Q.l_2 weighted() {
        return new LayoutWeight(1f, true);
    }
}
