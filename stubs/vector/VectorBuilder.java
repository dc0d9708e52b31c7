/* Stands in for Compose UI's ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f) and its addPath/build. */
package vector;

import graphics.VectorPainter;
import java.util.ArrayList;
import java.util.List;

public final class VectorBuilder {
    private final String name;
    private final List<String> paths = new ArrayList<>();

    public VectorBuilder(String name) {
        this.name = name;
    }

    /** Adds one path filled with fill's colour. */
    public static void addPath(VectorBuilder builder, List<String> nodes, VectorPainter fill) {
        builder.paths.add("path(fill " + graphics.ColorOps.hex(fill.color) + ": " + String.join("", nodes) + ")");
    }

    /** Missing art: a plain solid 24 x 24 square of a colour (packed ARGB in the high bits) named by a word. */
    public static VectorIcon placeholder(String word, long color) {
        VectorBuilder builder = new VectorBuilder(word);
        addPath(builder, java.util.Arrays.asList("M0,0", "h24", "v24", "h-24", "Z"), new VectorPainter(color));
        return builder.build();
    }

    public VectorIcon build() {
        return new VectorIcon(name, new ArrayList<>(paths));
    }
}
