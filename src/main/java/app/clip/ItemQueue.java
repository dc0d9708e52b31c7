package app.clip;

import P2.E_2;
import P2.k0_2;
import P2.y_2;

import S2.q_2;
import S2.u_2;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import app.media.s_2;
import app.media.v_2;

/**
 * Global clip state is held as immutable lists. Every write replaces the whole list through a
 * retry loop.
 */
public abstract class ItemQueue {
    public static boolean loaded;
    public static final U2.c_2 scope;
    public static final AtomicLong nextId;
    public static final S2.E_2 itemsState;
    public static final q_2 itemsFlow;
    public static final S2.E_2 enabledState;
    public static final q_2 enabledFlow;
    public static final S2.E_2 modeState;
    public static final q_2 modeFlow;
    public static final S2.E_2 loadingState;
    public static final q_2 loadingFlow;

    static {
        k0_2 job = new k0_2(null);
        W2.e_2 dispatcher = E_2.a;
        scope = y_2.a(v_2.I(job, W2.d_2.g));
        // Ids start at 1 and are never reused, so an update cannot reach a later clip.
        nextId = new AtomicLong(1L);
        itemsState = u_2.a(s_2.e);
        itemsFlow = new q_2(itemsState);
        enabledState = u_2.a(Boolean.TRUE);
        enabledFlow = new q_2(enabledState);
        modeState = u_2.a(RemixMode.ORIGINAL);
        modeFlow = new q_2(modeState);
        loadingState = u_2.a(Boolean.FALSE);
        loadingFlow = new q_2(loadingState);
    }

    public static void addUris(Context context, List uris) {
        Object obj;
        G2.i_2.e(context, "context");
        G2.i_2.e(uris, "uris");
        Context applicationContext = context.getApplicationContext();
        S2.E_2 state = itemsState;
        Iterable iterable = (Iterable) state.getValue();
        ArrayList arrayList = new ArrayList(t2.m_2.S(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((Clip) it.next()).source);
        }
        // Collects the sources already present. Sizes 0 and 1 avoid building a hash set.
        Set set = t2.u_2.e;
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                LinkedHashSet existingUris = new LinkedHashSet(v_2.F(arrayList.size()));
                t2.k_2.e0(arrayList, existingUris);
                set = existingUris;
            } else {
                set = Collections.singleton(arrayList.get(0));
                G2.i_2.d(set, "singleton(...)");
            }
        }
        // Duplicates in the input are dropped while keeping order. URIs that are already listed
        // are then skipped.
        Iterable uniqueUris = t2.k_2.f0(new LinkedHashSet(uris));
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : uniqueUris) {
            if (!set.contains((Uri) obj2)) {
                arrayList2.add(obj2);
            }
        }
        ArrayList arrayList3 = new ArrayList(t2.m_2.S(arrayList2));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Uri uri = (Uri) it2.next();
            arrayList3.add(new Clip(nextId.getAndIncrement(), uri, "", 0, 0, 0L, null, 0.5f, ClipStatus.READING, null, "",
                    0.0f, null, 0L, 0, null));
        }
        // If nothing is new, there is no state write and no loader is started.
        if (arrayList3.isEmpty()) {
            return;
        }
        // The read and append are retried until state.i accepts the write against the value just
        // read. This way, concurrent additions are not lost.
        do {
            obj = state.getValue();
        } while (!state.i(obj, t2.k_2.c0((List) obj, arrayList3)));
        Iterator it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            // Loaders start only after their clips are in the list, so updateItem can find them.
            y_2.n(scope, null, null, new MediaInfoLoader(applicationContext, (Clip) it3.next(), null), 3);
        }
    }

    /**
     * The updater may run again on a retry, so it must not have side effects. An unknown id writes
     * back an unchanged copy of the list.
     */
    public static void updateItem(long id, F2.c_2 updater) {
        S2.E_2 state;
        Object value;
        ArrayList arrayList;
        do {
            state = itemsState;
            value = state.getValue();
            Iterable iterable = (List) value;
            arrayList = new ArrayList(t2.m_2.S(iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Clip clip = (Clip) it.next();
                if (clip.clipId == id) {
                    clip = (Clip) updater.c(clip);
                }
                arrayList.add(clip);
            }
        } while (!state.i(value, arrayList));
    }
}
