// Stands in for media3's MediaCodecUtil.DecoderQueryException.
package codec;

public final class CodecLookupException extends Exception {
    CodecLookupException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
