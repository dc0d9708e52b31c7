/* Stands in for Compose foundation's LazyListIntervalContent (the LazyListScope content lambdas fill): a is its intervals. */
package r;

public final class f_2 {
    public final O.x_2 a = new O.x_2();
}
