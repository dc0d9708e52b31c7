// Stands in for media3's MimeTypes: forMime is normalizeMimeType (the same as c1.G_2.j).
package format;

public final class MimeTypes {
    public static String forMime(String mimeType) {
        return c1.G_2.j(mimeType);
    }
}
