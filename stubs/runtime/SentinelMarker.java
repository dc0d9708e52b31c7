/* Stands in for the type of Compose runtime's Composer.Empty (objects are E.Y_2). */
package runtime;

public class SentinelMarker {
    protected SentinelMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
