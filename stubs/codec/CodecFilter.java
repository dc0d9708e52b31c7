// Stands in for media3's MediaCodecSelector; DEFAULT lists the platform's decoders (android.media.MediaCodecList).
package codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public class CodecFilter {
    public static final CodecFilter DEFAULT = new CodecFilter();

    /**
     * The regular-codec decoders of mimeType in list order; with requiresSecure only those with secure
     * playback, otherwise only those without it.
     */
    List<CodecEntry> decoders(String mimeType, boolean requiresSecure) throws CodecLookupException {
        List<CodecEntry> entries = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(type);
                        boolean secure = caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
                        if (secure == requiresSecure) {
                            entries.add(new CodecEntry(caps));
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new CodecLookupException(e);
        }
        return entries;
    }
}
