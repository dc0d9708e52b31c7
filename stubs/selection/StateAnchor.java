/* Stands in for Compose foundation's LazyLayoutPinnedItemList: the items pinned now. */
package selection;

import java.util.ArrayList;

public final class StateAnchor extends ArrayList<SelectionHolder> {
}
