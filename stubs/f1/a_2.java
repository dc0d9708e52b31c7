// Stands in for media3's Assertions: d(message, condition) is checkArgument(condition, message).
package f1;

public final class a_2 {
    public static void d(Object message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
