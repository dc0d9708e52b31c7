package k0;

/**
 * Stands in for Compose UI's merged static helpers (here throwIllegalStateException), and (H2) Compose
 * foundation's Spacer(modifier) (f) and Image(painter, modifier, alignment, contentScale, alpha, colorFilter) (b).
 */
public class a_2 {
    public static void J(String message) {
        throw new IllegalStateException(message);
    }

    public static void f(E.p_2 composer, Q.l_2 modifier) {
        spacing.SpacingLayouts.spacer(composer, modifier);
    }

    /** Records the painter's bitmap size; its caller's build dropped contentDescription. */
    public static void b(b0.a_2 painter, Q.l_2 modifier, Q.d_2 alignment, l0.H_2 contentScale, float alpha,
            Object colorFilter, E.p_2 composer, int changed) {
        node.UiNode n = widgets.Nodes.begin(composer, "Image", modifier);
        n.detail = "bitmap " + d1.b_2.width(painter.srcSize) + "x" + d1.b_2.height(painter.srcSize) + " "
                + contentScale.name;
        composer.endNode(true);
    }
}
