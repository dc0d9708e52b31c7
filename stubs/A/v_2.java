// Stands in for media3's CryptoInfo.PatternHolderV24 (nothing reads its framework info or pattern).
package A;

import android.media.MediaCodec;

public final class v_2 {
    public v_2(MediaCodec.CryptoInfo frameworkCryptoInfo) {
    }
}
