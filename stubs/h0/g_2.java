/* Stands in for the pointer-input marker its caller's build reads (unused). */
package h0;

public final class g_2 {
}
