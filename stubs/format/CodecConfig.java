// Stands in for media3's Format (built from Format.Builder): resolved is sampleMimeType.
package format;

public final class CodecConfig {
    public final String resolved;

    public CodecConfig(CodecConfigBuilder builder) {
        this.resolved = builder.mimeType;
    }
}
