package app.clip;

import android.graphics.Bitmap;

/** Result of probing a clip: name, displayed size, byte size and a frame (null when none was read). */
public final class MediaDetails {
    public final String name;
    public final int width;
    public final int height;
    public final long size;
    public final Bitmap thumbnail;

    public MediaDetails(String name, int width, int height, long size, Bitmap thumbnail) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.size = size;
        this.thumbnail = thumbnail;
    }
}
