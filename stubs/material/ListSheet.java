/* Stands in for Material3's Scaffold(modifier, topBar, bottomBar, snackbar, fab, ..., content): top, body, bottom. */
package material;

import runtime.Composer;
import widgets.Nodes;

public class ListSheet {
    /**
     * Snackbar host, floating action button, colours and insets are ignored here, unlike Scaffold,
     * which shows them.
     */
    public static void sheet(modifier.ModifierChain modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, Composer composer, int changed) {
        Nodes.begin(composer, "Scaffold", modifier);
        Nodes.content(topBar, null, composer);
        Nodes.content(content, new q.H_2(0, 0, 0, 0), composer);
        Nodes.content(bottomBar, null, composer);
        composer.endNode(true);
    }
}
