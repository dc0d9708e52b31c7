/* Stands in for Compose foundation's BoxWithConstraintsScope: density a and constraints b (see G0.a_2). */
package q;

public final class s_2 {
    public final density.TextDensity a;
    public final long b;

    public s_2(density.TextDensity a, long b) {
        this.a = a;
        this.b = b;
    }
}
