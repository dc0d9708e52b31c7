/*
 * Stands in for Compose foundation's LazyLayoutPinnableItem: an item that can be pinned (retain) and released. The
 * first pin adds it to the pinned list and pins its parent; the last release removes it and releases the parent.
 */
package selection;

import java.util.ArrayList;

import runtime.MutableStateHolder;
import runtime.MutableStateRef;

public final class SelectionHolder {
    public final Object key;
    public final StateAnchor anchor;
    /** The item's index. */
    public final MutableStateHolder indexHolder = new MutableStateHolder(-1);
    /** The parent's handle held while pinned. */
    public final MutableStateRef currentRef = new MutableStateRef(null);
    /** The parent pinnable (LocalPinnableContainer) seen last. */
    public final MutableStateRef previousRef = new MutableStateRef(null);
    /** One entry per pin not yet released. */
    public final ArrayList<Object> entries = new ArrayList<>();

    public SelectionHolder(Object key, StateAnchor anchor) {
        this.key = key;
        this.anchor = anchor;
    }

    public SelectionHolder retain() {
        if (entries.isEmpty()) {
            anchor.add(this);
            SelectionHolder parent = (SelectionHolder) previousRef.getValue();
            currentRef.setValue(parent != null ? parent.retain() : null);
        }
        entries.add(this);
        return this;
    }

    public void release() {
        if (entries.isEmpty()) {
            throw new IllegalStateException("Release should only be called once");
        }
        entries.remove(entries.size() - 1);
        if (entries.isEmpty()) {
            anchor.remove(this);
            SelectionHolder parent = (SelectionHolder) currentRef.getValue();
            if (parent != null) {
                parent.release();
            }
            currentRef.setValue(null);
        }
    }

    /** Leaving the composition releases every pin still held. */
    public void onDisposed() {
        while (!entries.isEmpty()) {
            release();
        }
    }
}
