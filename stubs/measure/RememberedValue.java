/* Stands in for Compose UI's IntrinsicMeasurable: value() is the child's parent data. */
package measure;

public interface RememberedValue {
    Object value();
}
