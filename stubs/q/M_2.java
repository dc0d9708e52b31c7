/* The obfuscated spelling of arrange.RowColumnPolicy. */
package q;

public final class M_2 extends arrange.RowColumnPolicy {
    public M_2(String detail) {
        super(detail);
    }
}
