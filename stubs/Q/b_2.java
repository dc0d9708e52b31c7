/* The obfuscated spelling of modifier.HorizontalAlignment. */
package Q;

public final class b_2 extends modifier.HorizontalAlignment {
    public b_2(String name) {
        super(name);
    }
}
