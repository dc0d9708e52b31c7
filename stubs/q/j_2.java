/* The obfuscated spelling of arrange.Arrangements. */
package q;

public final class j_2 extends arrange.Arrangements {
    public static final d_2 a = (d_2) DEFAULT;
}
