/* Stands in for the static that Compose's ellipsis helpers read (unused by its caller). */
package lines;

public final class EllipsisDefaults {
    public static final LineMetrics LINE_METRICS = new LineMetrics();
}
