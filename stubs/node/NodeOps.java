/* Stands in for Compose UI's ComposeUiNode companion (Constructor and the setters); the same objects as n0.i_2's. */
package node;

public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = n0.i_2.b;
    public static final NodeSetter SET_MEASURE_POLICY = n0.i_2.e;
    public static final NodeSetter SET_LOCAL_MAP = n0.i_2.d;
    public static final NodeSetter SET_COMPOSITE_KEY = n0.i_2.f;
    public static final NodeSetter SET_MODIFIER = n0.i_2.c;
}
