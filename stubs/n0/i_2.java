/* The obfuscated spelling of node.NodeOps (ComposeUiNode companion). */
package n0;

import node.NodeSetter;

/**
 * The locals and key setters leave the node unchanged in this stub.
 */
public final class i_2 {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2(NodeSetter.MODIFIER);
    public static final h_2 d = new h_2(NodeSetter.LOCALS);
    public static final h_2 e = new h_2(NodeSetter.POLICY);
    public static final h_2 f = new h_2(NodeSetter.KEY);
}
