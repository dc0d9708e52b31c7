/* The obfuscated spelling of Compose's RowScope (instance given to row content) and of RowColumnDefaults. */
package q;

public class N_2 extends arrange.RowColumnDefaults {
    public static final N_2 INSTANCE = new N_2();

    public static Q.l_2 a() {
        return weighted();
    }
}
