/* Stands in for Compose UI's ImageVector: its name, 24 x 24 viewport and filled paths (as path text; toString). */
package vector;

import java.util.List;

public final class VectorIcon {
    public final String name;
    public final List<String> paths;

    VectorIcon(String name, List<String> paths) {
        this.name = name;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "24x24 " + String.join(" ", paths);
    }
}
