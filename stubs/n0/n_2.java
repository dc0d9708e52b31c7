/* The obfuscated spelling of node.NodeFactory. */
package n0;

public final class n_2 extends node.NodeFactory {
}
