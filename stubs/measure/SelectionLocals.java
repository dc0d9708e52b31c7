/* Stands in for Compose foundation's LocalPinnableContainer (the parent selection.SelectionHolder, or null). */
package measure;

import runtime.ContextLocal;

public final class SelectionLocals {
    public static final ContextLocal SELECTION = new ContextLocal(null);
}
