// Stands in for media3's Composition.Builder: a = sequences, b = compositor settings, c = effects,
// e = HDR mode; a() is build().
package media.track;

import java.util.List;

public final class l_2 {
    public List<b2.C_2> a;
    public c1.a0_2 b;
    public G_2 c;
    public int e;

    public Composition a() {
        return new Composition(a);
    }
}
