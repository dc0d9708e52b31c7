// Stands in for media3's EditedMediaItem: the media item and its effects.
package b2;

import media.track.G_2;

public final class A_2 {
    public final c1.A_2 mediaItem;
    public final G_2 effects;

    public A_2(c1.A_2 mediaItem, boolean removeAudio, boolean removeVideo, long durationUs, int frameRate,
            G_2 effects) {
        this.mediaItem = mediaItem;
        this.effects = effects;
    }
}
