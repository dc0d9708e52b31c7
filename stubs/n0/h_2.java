/* The obfuscated spelling of node.NodeSetter. */
package n0;

public final class h_2 extends node.NodeSetter {
    public h_2(int kind) {
        super(kind);
    }
}
