/* Stands in for Compose UI's ComposeUiNode.Constructor (a factory of layout nodes); objects are n0.n_2. */
package node;

public class NodeFactory {
    protected NodeFactory() {
    }

    public UiNode create() {
        return new UiNode("Layout");
    }
}
