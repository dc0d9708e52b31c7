/* The obfuscated spelling of modifier.Alignments (Alignment's constants) with its short names. */
package Q;

public final class a_2 extends modifier.Alignments {
    public static final b_2 p = (b_2) START;
    public static final c_2 o = (c_2) CENTER_VERTICALLY;
    public static final d_2 i = CENTER;
    public static final d_2 e = new d_2("TopStart");
}
