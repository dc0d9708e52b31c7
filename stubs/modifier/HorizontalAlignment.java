/* Stands in for Compose UI's Alignment.Horizontal (recorded by name). */
package modifier;

public class HorizontalAlignment {
    public final String name;

    public HorizontalAlignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
