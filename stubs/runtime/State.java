/* Stands in for Compose runtime's State<T>: a value that composition reads. */
package runtime;

public interface State {
    Object getValue();
}
