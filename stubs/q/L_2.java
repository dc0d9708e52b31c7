/* The obfuscated spelling of arrange.RowLayout. */
package q;

public final class L_2 extends arrange.RowLayout {
    public static M_2 a(arrange.ArrangementSpec arrangement, modifier.VerticalAlignment alignment, E.p_2 composer,
            int changed) {
        return (M_2) policy(arrangement, alignment, composer, changed);
    }
}
