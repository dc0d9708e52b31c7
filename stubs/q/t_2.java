/* The obfuscated spelling of arrange.ColumnLayout. */
package q;

public final class t_2 extends arrange.ColumnLayout {
    public static v_2 a(modifier.HorizontalAlignment alignment, E.p_2 composer, int changed) {
        return (v_2) policy(alignment, composer, changed);
    }
}
