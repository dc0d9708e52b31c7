/* Stands in for Material3's TopAppBar(title, modifier, actions, expandedHeight, insets, colors) as its caller has it. */
package B;

public final class i_2 {
    public static void b(Object title, Object modifier, Object actions, float expandedHeight, Object windowInsets,
            Object colors, E.p_2 composer, int changed) {
        widgets.Nodes.begin(composer, "TopAppBar", modifier);
        widgets.Nodes.content(title, null, composer);
        widgets.Nodes.content(actions, q.N_2.INSTANCE, composer);
        composer.endNode(true);
    }
}
