/* The obfuscated spelling of arrange.ColumnPolicy. */
package q;

public final class v_2 extends arrange.ColumnPolicy {
    public v_2(String detail) {
        super(detail);
    }
}
