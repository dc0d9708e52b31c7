/* Stands in for Compose UI's vector PathBuilder: records each command as SVG path text. */
package runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Records commands as SVG text (2.0 as "2"), where Compose's PathBuilder stores PathNode objects
 * and returns itself from each call.
 */
public final class PathBuilder {
    public final List<String> nodes = new ArrayList<>();

    /** kind: the constant its caller's build passes (unused). */
    public PathBuilder(int kind) {
    }

    private void add(String command, float... values) {
        StringBuilder sb = new StringBuilder(command);
        for (int i = 0; i < values.length; i++) {
            float v = values[i];
            sb.append(i == 0 ? "" : ",").append(v == (int) v ? String.valueOf((int) v) : String.valueOf(v));
        }
        nodes.add(sb.toString());
    }

    public void moveTo(float x, float y) {
        add("M", x, y);
    }

    public void lineTo(float x, float y) {
        add("L", x, y);
    }

    public void horizontalLineToRelative(float dx) {
        add("h", dx);
    }

    public void verticalLineToRelative(float dy) {
        add("v", dy);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        add("s", dx1, dy1, dx2, dy2);
    }

    public void close() {
        nodes.add("Z");
    }
}
