/*
 * Stands in for Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetModifier, SetResolvedCompositionLocals,
 * SetCompositeKeyHash); objects are n0.h_2. A measure policy names the node (its toString: "Column", "Row", "Box").
 */
package node;

public class NodeSetter {
    public static final int POLICY = 0, MODIFIER = 1, LOCALS = 2, KEY = 3;
    final int kind;

    protected NodeSetter(int kind) {
        this.kind = kind;
    }

    public void apply(UiNode node, Object value) {
        if (kind == POLICY) {
            node.kind = String.valueOf(value);
        } else if (kind == MODIFIER) {
            node.modifier = value;
        }
    }
}
