/*
 * Fills a LazyColumn with one options entry and then one entry per job item. The options entry
 * wraps an OptionsItem built from selection mode, the size limit, the enabled flag and both click
 * callbacks. Each job entry uses a JobItem that shares the list, the cache map, the item content
 * lambda and the header and footer callbacks. Both are passed to a() on the lazy content's a
 * field, options first.
 */
package app.ui.jobs;

import B.l0_2;
import B.t0_2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.clip.SizeLimit;

public final class LazyListBuilder implements Function1 {
    public final List items;
    public final boolean selectionMode;
    public final SizeLimit state;
    public final boolean enabled;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final LinkedHashMap cache;
    public final Function2 itemContent;
    public final Function1 onHeader;
    public final Function1 onFooter;

    public LazyListBuilder(List items, boolean selectionMode, SizeLimit state, boolean enabled,
            Function1 onItemClick, Function1 onItemLongClick, LinkedHashMap cache,
            Function2 itemContent, Function1 onHeader, Function1 onFooter) {
        this.items = items;
        this.selectionMode = selectionMode;
        this.state = state;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.cache = cache;
        this.itemContent = itemContent;
        this.onHeader = onHeader;
        this.onFooter = onFooter;
    }

    @Override
    public final Object invoke(Object o) {
        r.f_2 lazyContent = (r.f_2) o;
        // Throws NullPointerException for a null receiver before any entry is built.
        Intrinsics.checkNotNullParameter(lazyContent, "$this$LazyColumn");

        Function1 onItemClick = this.onItemClick;
        Function1 onItemLongClick = this.onItemLongClick;
        boolean selectionMode = this.selectionMode;
        SizeLimit state = this.state;
        boolean enabled = this.enabled;

        OptionsItem header = new OptionsItem(selectionMode, state,
                enabled, onItemClick, onItemLongClick);
        M.b_2 headerContent = new M.b_2(-669858793, true, header);

        // The options entry has the fixed key "options", separate from the per-item keys built
        // from the list.
        O.a_2 optionsKey = new O.a_2(1, "options");
        O.a_2 optionsType = new O.a_2(2, null);

        C0.c_2 footer = new C0.c_2(1, headerContent);
        M.b_2 wrappedHeader = new M.b_2(-1010194746, true, footer);
        B0.a_2 persistentFooter = new B0.a_2(optionsKey, optionsType, wrappedHeader);

        O.x_2 persistentLazy = lazyContent.a;
        // The count is 1 because the options entry is a single row, registered before the items.
        persistentLazy.a(1, persistentFooter);

        N2.h_2 keyFactory = new N2.h_2(6);

        List list = items;
        // size is read once, and the keys, types and JobItem all use this same list.
        int size = list.size();

        t0_2 itemKeys = new t0_2(keyFactory, 6, list);
        l0_2 itemTypes = new l0_2(12, list);

        LinkedHashMap cache = this.cache;
        Function1 onHeader = this.onHeader;
        Function1 onFooter = this.onFooter;
        Function2 itemContent = this.itemContent;

        JobItem item = new JobItem(list, cache, selectionMode,
                enabled, itemContent, onHeader, onFooter);
        M.b_2 itemLambda = new M.b_2(-632812321, true, item);

        // An empty list passes a count of 0, so only the options entry remains.
        persistentLazy.a(size, new B0.a_2(itemKeys, itemTypes, itemLambda));

        return Unit.INSTANCE;
    }
}
