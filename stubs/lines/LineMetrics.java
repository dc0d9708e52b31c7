/* Stands in for the line-metrics holder that Compose's text layout reads (unused by its caller). */
package lines;

public final class LineMetrics {
}
