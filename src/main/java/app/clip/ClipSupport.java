package app.clip;

import com.google.common.base.Strings;

import vector.VectorIcon;

/** The crop icon, built once, and the messages' lenient formatting. */
public final class ClipSupport {
    public static VectorIcon cropIcon;

    /** Replaces each %s in order; arguments left over are appended in square brackets. */
    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
