// Stands in for media3's Format.Builder: mimeType is the sample MIME type.
package format;

public final class CodecConfigBuilder {
    public String mimeType;
}
