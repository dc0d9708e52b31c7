/*
 * Builds the main screen's content inside the scaffold. invoke receives the padding values and the
 * composer, turns the padding into a modifier and hands that modifier either to the empty-state
 * banner or to a lazy column. The other fields are screen state and callbacks, passed to the lazy
 * list's builder unchanged. Among them is the plans map, which the rows read by clip id.
 */
package app.ui.jobs;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;

import app.clip.SizeLimit;
import app.media.MediaUtils;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import modifier.ModifierChain;
import modifier.ModifierCompanion;
import modifier.Modifiers;

import runtime.Composer;

/**
 * The main screen's body inside the scaffold's padding: the empty state with the two pick buttons
 * when there are no clips, else the list (options row, then one card per clip).
 */
public final class ClipListState implements Function3 {
    public final List clips;
    public final Function0 onPickGallery;
    public final Function0 onPickFiles;
    public final boolean square;
    public final SizeLimit limit;
    public final boolean busy;
    public final Function1 onSquare;
    public final Function1 onLimit;
    public final LinkedHashMap plans;
    public final Function2 onCenter;
    public final Function1 onRemove;
    public final Function1 onShare;

    public ClipListState(List clips, Function0 onPickGallery, Function0 onPickFiles, boolean square,
            SizeLimit limit, boolean busy, Function1 onSquare, Function1 onLimit, LinkedHashMap plans,
            Function2 onCenter, Function1 onRemove, Function1 onShare) {
        this.clips = clips;
        this.onPickGallery = onPickGallery;
        this.onPickFiles = onPickFiles;
        this.square = square;
        this.limit = limit;
        this.busy = busy;
        this.onSquare = onSquare;
        this.onLimit = onLimit;
        this.plans = plans;
        this.onCenter = onCenter;
        this.onRemove = onRemove;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The first argument carries the four edge paddings. The third argument, the changed
        // flags, is not read.
        q.H_2 padding = (q.H_2) o;
        Composer composer = (Composer) o1;
        // Modifier.padding(paddingValues)
        ModifierChain modifier = Modifiers.join(ModifierCompanion.INSTANCE,
                new PaddingKt.PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
        // The choice is made on each invocation. A list that becomes empty therefore shows the
        // banner again, and adding a clip brings back the list.
        if (clips.isEmpty()) {
            // The banner gets only the padding modifier and the two pick callbacks. None of the
            // list settings reach it.
            MediaUtils.AppHeaderBanner(modifier, onPickGallery, onPickFiles, composer, 0);
        } else {
            // The list gets the same padding modifier, so both branches sit inside the scaffold's
            // padding. The builder receives every row setting and callback, including the plans
            // map and the busy flag.
            LazyDslKt.LazyColumn(modifier, null, new LazyListBuilder(clips, square, limit, busy, onSquare,
                    onLimit, plans, onCenter, onRemove, onShare), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
