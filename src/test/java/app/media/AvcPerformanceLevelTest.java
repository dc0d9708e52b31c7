package app.media;

import static org.junit.Assert.assertEquals;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/** The AVC level comes from the performance points of the platform's decoders. */
@RunWith(RobolectricTestRunner.class)
public class AvcPerformanceLevelTest {
    /** Lists one AVC decoder with one performance point (reset() also drops MediaCodecList's cached list). */
    private static void listDecoder(String name, String point) {
        ShadowMediaCodecList.reset();
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, "video/avc");
        format.setString("performance-point-" + point + "-range", "60-60");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
    }

    @Test
    public void levelFollowsTheFirstDecoderWithPerformancePoints() {
        assertEquals(0, MediaUtils.getAvcPerformanceLevel(false));
        listDecoder("c2.small.avc.decoder", "640x480");
        assertEquals(1, MediaUtils.getAvcPerformanceLevel(false));
        listDecoder("c2.big.avc.decoder", "1920x1080");
        assertEquals(2, MediaUtils.getAvcPerformanceLevel(false));
        // A secure decoder is asked for, and none is listed.
        assertEquals(0, MediaUtils.getAvcPerformanceLevel(true));
    }
}
