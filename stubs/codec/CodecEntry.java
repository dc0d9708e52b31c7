// Stands in for media3's MediaCodecInfo: a decoder's platform capabilities for one type.
package codec;

import android.media.MediaCodecInfo;

public final class CodecEntry {
    public final MediaCodecInfo.CodecCapabilities platformInfo;

    CodecEntry(MediaCodecInfo.CodecCapabilities platformInfo) {
        this.platformInfo = platformInfo;
    }
}
