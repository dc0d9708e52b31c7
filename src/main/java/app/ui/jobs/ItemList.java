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
 * Queue bar for the list. It renders nothing while items is empty, so doneClips is not read
 * then.
 */
public final class ItemList implements Function2 {
    public final List items;
    public final boolean busy;
    public final boolean ready;
    public final ArrayList doneClips;
    public final Function0 onAdd;
    public final Function0 onStart;
    public final Function0 onCancel;
    public final Function1 onShare;

    public ItemList(List items, boolean busy, boolean ready, ArrayList doneClips, Function0 onAdd,
            Function0 onStart, Function0 onCancel, Function1 onShare) {
        this.items = items;
        this.busy = busy;
        this.ready = ready;
        this.doneClips = doneClips;
        this.onAdd = onAdd;
        this.onStart = onStart;
        this.onCancel = onCancel;
        this.onShare = onShare;

    }

    @Override
    public final Object invoke(Object o, Object o1) {
        E.p_2 composer = (E.p_2) o;
        if ((((Number) o1).intValue() & 3)
                == 2 && composer.x()) {
            composer.L();
        } else {
            if (!items.isEmpty()) {
                ArrayList doneClips = this.doneClips;
                // The number of done clips at this call, given to ExportPreviewCard as its count.
                int size = doneClips.size();

                composer.Q(892830682);
                Function1 onShare = this.onShare;
                // The share callback is rebuilt when onShare or doneClips changes, so it
                // always acts on the list passed in.
                boolean keysChanged = composer.f(onShare);
                keysChanged |= composer.h(doneClips);

                Object obj = composer.G();

                if (keysChanged || obj == E.l_2.a) {
                    obj = new SaveOptionAction(onShare, doneClips, 1);
                    composer.Z(obj);
                }

                Function0 onShareDone = (Function0) obj;

                composer.p(false);

                Function0 onAdd = this.onAdd;
                Function0 onStart = this.onStart;
                MediaUtils.ExportPreviewCard(busy, ready, size, onAdd, onStart, onCancel,
                        onShareDone, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
