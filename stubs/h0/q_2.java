/* Stands in for the pointer-input holder its caller's build reads (a is unused). */
package h0;

public final class q_2 {
    public static final g_2 a = new g_2();
}
