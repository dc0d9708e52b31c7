/* Stands in for Compose runtime's Snapshot: the stand-in's snapshots only carry a read observer (none observe reads). */
package snapshot;

import kotlin.jvm.functions.Function1;

public class SnapshotHandle {
    final Function1 readObserver;

    SnapshotHandle(Function1 readObserver) {
        this.readObserver = readObserver;
    }

    public Function1 readObserver() {
        return readObserver;
    }
}
