/* Stands in for a static read that the build tool left before mutableFloatStateOf (its value is unused). */
package runtime;

public final class ElementIds {
    public static int DEFAULT;
}
