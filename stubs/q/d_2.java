/* The obfuscated spelling of arrange.ArrangementSpec. */
package q;

public final class d_2 extends arrange.ArrangementSpec {
    public d_2(String name) {
        super(name);
    }
}
