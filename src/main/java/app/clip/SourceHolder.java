package app.clip;

/**
 * Holds one handle, set only in the constructor.
 */
public final class SourceHolder {
    public final P2.h_2 handle;

    public SourceHolder(P2.h_2 handle) {
        this.handle = handle;
    }
}
