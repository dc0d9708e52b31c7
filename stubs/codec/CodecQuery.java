// Stands in for media3's MediaCodecUtil: findCodecs is getDecoderInfosSoftMatch (no tunneling). An
// H.264 format has no alternative MIME type, so the soft match is the plain decoder list.
package codec;

import com.google.common.collect.ImmutableList;
import format.CodecConfig;

public final class CodecQuery {
    public static ImmutableList findCodecs(CodecFilter filter, CodecConfig format, boolean requiresSecureDecoder)
            throws CodecLookupException {
        return ImmutableList.copyOf(filter.decoders(format.resolved, requiresSecureDecoder));
    }
}
