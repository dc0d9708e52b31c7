// Stands in for media3's CryptoInfo.PatternHolderV24: the framework info and an empty encryption pattern.
package A;

import android.media.MediaCodec;

public final class v_2 {
    private final MediaCodec.CryptoInfo frameworkCryptoInfo;
    private final MediaCodec.CryptoInfo.Pattern pattern;

    public v_2(MediaCodec.CryptoInfo frameworkCryptoInfo) {
        this.frameworkCryptoInfo = frameworkCryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
