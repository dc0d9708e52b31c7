/* The obfuscated spelling of modifier.VerticalAlignment. */
package Q;

public final class c_2 extends modifier.VerticalAlignment {
    public c_2(String name) {
        super(name);
    }
}
