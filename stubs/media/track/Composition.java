// Stands in for media3's Composition: the sequences of edited media items to export.
package media.track;

import java.util.List;

public final class Composition {
    public final List<b2.C_2> sequences;

    Composition(List<b2.C_2> sequences) {
        this.sequences = sequences;
    }
}
