/*
 * Stores the arguments of one of two composable calls and replays that call when invoked: a null
 * source selects MediaUtils.ProvideSelection, and any other source selects
 * MediaUtils.KeyedItemHost.
 */
package selection;

import app.media.MediaUtils;

import items.ItemSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableContent;

import runtime.Composer;

/**
 * Restart scope of MediaUtils.ProvideSelection (key, index, pinned list, content) or of
 * MediaUtils.KeyedItemHost (item source, state holder, index, key), chosen by the constructor.
 */
public final class BindingScope implements Function2 {
    public final ItemSource source;
    public final Object first;
    public final int index;
    public final StateAnchor anchor;
    public final Object second;
    public final int changed;

    public BindingScope(Object key, int index, StateAnchor anchor, ComposableContent content, int changed) {
        this(null, key, index, anchor, content, changed);
    }

    public BindingScope(ItemSource source, Object renderer, int index, Object key, int changed) {
        this(source, renderer, index, null, key, changed);
    }

    /**
     * Both public constructors end here. The first leaves source null and puts the key in first
     * and the content in second. The second leaves anchor null and puts the renderer in first and
     * the key in second.
     */
    private BindingScope(ItemSource source, Object first, int index, StateAnchor anchor, Object second,
            int changed) {
        this.source = source;
        this.first = first;
        this.index = index;
        this.anchor = anchor;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The composer arrives as the first argument and the second argument is ignored. The
        // stored changed bits are passed on with bit 1 set.
        if (source == null) {
            MediaUtils.ProvideSelection(first, index, anchor, (ComposableContent) second, (Composer) o,
                    changed | 1);
        } else {
            MediaUtils.KeyedItemHost(source, first, index, second, (Composer) o, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
