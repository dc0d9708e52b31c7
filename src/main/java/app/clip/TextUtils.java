package app.clip;

import com.google.common.base.Ascii;

/** Text helpers. */
public final class TextUtils {
    /** Lower-cases ASCII letters only, so the result does not depend on the locale. */
    public static String lower(String text) {
        return Ascii.toLowerCase(text);
    }
}
