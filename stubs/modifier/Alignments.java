/* Stands in for Compose UI's Alignment companion constants. */
package modifier;

/**
 * Alignments here are markers that carry only a name, not Compose's bias values.
 */
public class Alignments {
    public static final Q.d_2 CENTER = new Q.d_2("Center");
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new Q.b_2("CenterHorizontally");
    public static final HorizontalAlignment START = new Q.b_2("Start");
    public static final VerticalAlignment CENTER_VERTICALLY = new Q.c_2("CenterVertically");
    public static final VerticalAlignment TOP = new Q.c_2("Top");
}
