/* Stands in for Compose UI's DefaultFillType (PathFillType.NonZero). */
package vector;

public final class IconDefaults {
    public static final int DEFAULT_FILL = 0;
}
