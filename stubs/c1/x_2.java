// Stands in for media3's MediaItem.LocalConfiguration: the source uri; e is imageDurationMs.
package c1;

import android.net.Uri;

import java.util.List;

public final class x_2 {
    public final Uri uri;
    public final long e;

    public x_2(Uri uri, String mimeType, Object drmConfiguration, List<Object> streamKeys, List<Object> subtitles,
            long imageDurationMs) {
        this.uri = uri;
        this.e = imageDurationMs;
    }
}
