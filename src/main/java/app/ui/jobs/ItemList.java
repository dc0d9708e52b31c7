package app.ui.jobs;

import app.media.MediaUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.jobs.SaveOptionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Queue bar for the list. It renders nothing while items is empty, so the selection is not read
 * then.
 */
public final class ItemList implements Function2 {
    public final List items;
    public final boolean busy;
    public final boolean ready;
    public final ArrayList selection;
    public final Function0 onStart;
    public final Function0 onCancel;
    public final Function0 onClear;
    public final Function1 onSelected;

    public ItemList(List items, boolean busy, boolean ready, ArrayList selection, Function0 onStart,
            Function0 onCancel, Function0 onClear, Function1 onSelected) {
        this.items = items;
        this.busy = busy;
        this.ready = ready;
        this.selection = selection;
        this.onStart = onStart;
        this.onCancel = onCancel;
        this.onClear = onClear;
        this.onSelected = onSelected;

    }

    @Override
    public final Object invoke(Object o, Object o1) {
        E.p_2 composer = (E.p_2) o;
        if ((((Number) o1).intValue() & 3)
                == 2 && composer.x()) {
            composer.L();
        } else {
            if (!items.isEmpty()) {
                ArrayList selection = this.selection;
                // The number of selected entries at this call, given to queueBar as its count.
                int size = selection.size();

                composer.Q(892830682);
                Function1 onSelected = this.onSelected;
                // The change callback is rebuilt when onSelected or selection changes, so it
                // always acts on the list passed in.
                boolean keysChanged = composer.f(onSelected);
                keysChanged |= composer.h(selection);

                Object obj = composer.G();

                if (keysChanged || obj == E.l_2.a) {
                    obj = new SaveOptionAction(onSelected, selection, 1);
                    composer.Z(obj);
                }

                Function0 onChange = (Function0) obj;

                composer.p(false);

                Function0 onStart = this.onStart;
                Function0 onCancel = this.onCancel;
                MediaUtils.ExportPreviewCard(busy, ready, size, onStart, onCancel, onClear,
                        onChange, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
