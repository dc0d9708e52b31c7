/* Stands in for Compose foundation's Arrangement.Horizontal (recorded by its description). */
package arrange;

public class ArrangementSpec {
    public final String name;

    public ArrangementSpec(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
