package app.clip;

/** State of a clip. */
public enum ClipStatus {
    /**
     * Clip.isComplete treats READY, FAILED and CANCELLED as complete, but not DONE.
     */
    READING,
    READY,
    QUEUED,
    WORKING,
    DONE,
    FAILED,
    CANCELLED
}
