/*
 * Stands in for Compose runtime's Snapshot companion: the thread's current snapshot, and the pair
 * makeCurrentNonObservable / restoreNonObservable behind Snapshot.withoutReadObservation.
 */
package snapshot;

import kotlin.jvm.functions.Function1;

public final class Snapshots {
    private static final ThreadLocal<SnapshotHandle> CURRENT = ThreadLocal.withInitial(() -> new SnapshotHandle(null));

    public static SnapshotHandle current() {
        return CURRENT.get();
    }

    /** Makes a snapshot without read observer current (over previous) and returns it. */
    public static SnapshotHandle makeCurrent(SnapshotHandle previous) {
        SnapshotHandle nonObservable = new SnapshotHandle(null);
        CURRENT.set(nonObservable);
        return nonObservable;
    }

    /** Puts previous back as the current snapshot. */
    public static void restore(SnapshotHandle previous, SnapshotHandle nonObservable, Function1 observer) {
        CURRENT.set(previous);
    }
}
