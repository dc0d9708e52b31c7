/*
 * Holds the shared clip list and a few UI settings as StateFlows, and adds new clips from URIs.
 * addUris drops URIs that are already queued. It appends the rest as READING clips with fresh ids
 * through a compare-and-set loop, then starts one MediaInfoLoader coroutine per new clip. Each
 * loader later reports back through updateItem, which rewrites the matching clip in the same
 * lock-free way. Readers observe the read-only flows (items, square, mode, loading), writers go
 * through the mutable ones, and every field is static, so all callers share one queue.
 */
package app.clip;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import app.media.MediaUtils;

public abstract class ItemQueue {
    public static boolean loaded;
    /**
     * Built from a SupervisorJob, so one loader coroutine failing does not cancel the scope or its
     * other loaders; addUris launches the loaders here.
     */
    public static final CoroutineScope scope;
    /**
     * Source of clip ids, starting at 1; getAndIncrement gives each call a distinct id, which
     * updateItem relies on to match a single clip.
     */
    public static final AtomicLong nextId;
    /**
     * In this file the list is only replaced wholesale through compareAndSet and never mutated in
     * place, so collectors of itemsFlow see whole snapshots.
     */
    public static final MutableStateFlow itemsState;
    public static final StateFlow itemsFlow;
    public static final MutableStateFlow squareState;
    public static final StateFlow squareFlow;
    public static final MutableStateFlow modeState;
    public static final StateFlow modeFlow;
    public static final MutableStateFlow loadingState;
    public static final StateFlow loadingFlow;

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(MediaUtils.mergeContexts(job, Dispatchers.getIO()));
        nextId = new AtomicLong(1L);
        itemsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        itemsFlow = FlowKt.asStateFlow(itemsState);
        squareState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        squareFlow = FlowKt.asStateFlow(squareState);
        modeState = StateFlowKt.MutableStateFlow(SizeLimit.ORIGINAL);
        modeFlow = FlowKt.asStateFlow(modeState);
        loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        loadingFlow = FlowKt.asStateFlow(loadingState);
    }

    public static void addUris(Context context, List uris) {
        Object obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uris, "uris");
        // Only the application context is handed to the loaders, so the background jobs do not
        // hold on to the caller's context.
        Context applicationContext = context.getApplicationContext();
        MutableStateFlow state = itemsState;
        Iterable iterable = (Iterable) state.getValue();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((Clip) it.next()).source);
        }
        // Snapshot of the sources already queued; for an empty or one-element list the lighter
        // emptySet or singleton is used instead of a LinkedHashSet.
        Set set = SetsKt.emptySet();
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                LinkedHashSet existingUris = new LinkedHashSet(MediaUtils.growCapacity(arrayList.size()));
                CollectionsKt.toCollection(arrayList, existingUris);
                set = existingUris;
            } else {
                set = Collections.singleton(arrayList.get(0));
                Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
            }
        }
        // Incoming URIs are de-duplicated in first-seen order, then any already queued are
        // dropped. Example: queued [A, B] with uris [B, C, C, D] yields new clips for C and D, in
        // that order.
        Iterable uniqueUris = CollectionsKt.toList(new LinkedHashSet(uris));
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : uniqueUris) {
            if (!set.contains((Uri) obj2)) {
                arrayList2.add(obj2);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            // Each new clip takes the next id and starts as READING with an empty name and zero
            // size; MediaInfoLoader fills in the rest later.
            Uri uri = (Uri) it2.next();
            arrayList3.add(new Clip(nextId.getAndIncrement(), uri, "", 0, 0, 0L, null, 0.5f, ClipStatus.READING, null, "",
                    0.0f, null, 0L, 0, null));
        }
        // Nothing new to add: the state is left untouched and no loader is started.
        if (arrayList3.isEmpty()) {
            return;
        }
        // Lock-free append: the list is re-read and the append retried whenever another writer
        // replaced it between the read and compareAndSet, so a concurrent updateItem or addUris is
        // not overwritten.
        do {
            obj = state.getValue();
        } while (!state.compareAndSet(obj, CollectionsKt.plus((List) obj, (Iterable) arrayList3)));
        // Loaders start only after the clips are published, because updateItem looks clips up by
        // id in the current list and an update that arrived earlier would find nothing.
        Iterator it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaInfoLoader(applicationContext, (Clip) it3.next(), null));
        }
    }

    /**
     * Replaces the clip whose clipId equals id with updater(clip) and keeps the others, retrying
     * like addUris. Under contention the updater can run more than once, so it must act only
     * through its return value. If no clip matches, the rebuilt list equals the current one and
     * MutableStateFlow, which compares by equality, emits nothing.
     */
    public static void updateItem(long id, Function1 updater) {
        MutableStateFlow state;
        Object value;
        ArrayList arrayList;
        do {
            state = itemsState;
            value = state.getValue();
            Iterable iterable = (List) value;
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Clip clip = (Clip) it.next();
                if (clip.clipId == id) {
                    clip = (Clip) updater.invoke(clip);
                }
                arrayList.add(clip);
            }
        } while (!state.compareAndSet(value, arrayList));
    }
}
