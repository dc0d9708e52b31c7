package app.clip;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Size limit of an output: ORIGINAL keeps the size, the others cap the short side at maxSize.
 * The label is shown on the chips and appended to output file names.
 */
public enum SizeLimit {
    ORIGINAL(0, "original"),
    P1080(1080, "1080p"),
    P720(720, "720p"),
    P480(480, "480p");

    public static final EnumEntries<SizeLimit> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int maxSize;
    public final String label;

    SizeLimit(int maxSize, String label) {
        this.maxSize = maxSize;
        this.label = label;
    }
}
