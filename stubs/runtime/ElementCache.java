/* Stands in for the State<T> that Compose runtime's rememberUpdatedState returns (see ComposerOps.rememberElementCache). */
package runtime;

public final class ElementCache extends E.d0_2 {
    public ElementCache(Object value) {
        super(value);
    }
}
