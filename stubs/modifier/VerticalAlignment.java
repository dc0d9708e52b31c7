/* Stands in for Compose UI's Alignment.Vertical (recorded by name). */
package modifier;

public class VerticalAlignment {
    public final String name;

    public VerticalAlignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
