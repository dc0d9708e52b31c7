/* Stands in for Compose UI's MeasurePolicy: records the layout's kind (Box, Column, Row; its toString names the node) and placement. */
package measure;

public class MeasurePolicy {
    public final String kind;
    public final String detail;

    public MeasurePolicy(String kind, String detail) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return kind;
    }
}
