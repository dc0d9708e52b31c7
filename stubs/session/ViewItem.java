// Stands in for media3's SampleQueue: queued samples (their data and largest time), the upstream format, and the DRM session
// reference (h, released through f with the event dispatcher e; g is the downstream format).
package session;

import java.util.ArrayList;
import java.util.List;

public final class ViewItem {
    /** DrmSession: f() is release(eventDispatcher). */
    public interface DrmSession {
        void f(Object eventDispatcher);
    }

    public final List<byte[]> samples = new ArrayList<>();
    public long largestQueuedTimestampUs = Long.MIN_VALUE;
    public Object upstreamFormat;
    public DrmSession h;
    public Object e;
    public Object g;

    /** Queues one sample. */
    public void queue(byte[] data, long timeUs) {
        samples.add(data);
        largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, timeUs);
    }

    /** reset(resetUpstreamFormat): discards every queued sample; the upstream format too when asked. */
    public void k(boolean resetUpstreamFormat) {
        samples.clear();
        largestQueuedTimestampUs = Long.MIN_VALUE;
        if (resetUpstreamFormat) {
            upstreamFormat = null;
        }
    }
}
