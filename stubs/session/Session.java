// Stands in for media3's ProgressiveMediaPeriod as its loader-release callback (ActionRunnable's default kind)
// reads it: u = sampleQueues, n = progressiveMediaExtractor (g = extractor, h = extractorInput).
package session;

public final class Session {
    /** BundledExtractorsAdapter: the extractor and its input, dropped on release. */
    public static final class ExtractorHolder {
        public Extractor g;
        public Object h;
    }

    /** Extractor: a() is release(). */
    public interface Extractor {
        void a();
    }

    public ViewItem[] u;
    public final ExtractorHolder n = new ExtractorHolder();

    public Session(ViewItem... sampleQueues) {
        this.u = sampleQueues;
    }
}
