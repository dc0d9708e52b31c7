// Stands in for media3's MimeTypes: j is normalizeMimeType, i is isVideo.
package c1;

import com.google.common.base.Ascii;

public final class G_2 {
    /** Lower-cases the type and maps the known aliases to their standard names. */
    public static String j(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        mimeType = Ascii.toLowerCase(mimeType);
        return switch (mimeType) {
            case "audio/x-flac" -> "audio/flac";
            case "audio/mp3" -> "audio/mpeg";
            case "audio/x-wav" -> "audio/wav";
            default -> mimeType;
        };
    }

    /** True when the top-level type is "video". */
    public static boolean i(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
