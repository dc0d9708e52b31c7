/*
 * Stands in for Compose runtime's SaveableStateHolder.SaveableStateProvider: composes content in a group keyed by
 * the item key, so the item's remembered state follows its key.
 */
package render;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

public class ItemRenderer {
    public void render(Object key, Object content, Composer composer, int changed) {
        composer.startMovableGroup(key);
        ((Function2) content).invoke(composer, (changed >> 3) & 14);
        composer.endGroup(false);
    }
}
