// Stands in for media3's CryptoInfo: h is the framework CryptoInfo, i its pattern holder.
package T1;

import android.media.MediaCodec;

public final class h_2 {
    public MediaCodec.CryptoInfo h;
    public A.v_2 i;
}
