// Stands in for ActivityResultContracts.PickVisualMedia.VisualMediaType: which media the picker offers.
package picker;

public enum MediaKind {
    /** Images and videos: the picker intent gets no type filter. */
    ANY_MEDIA
}
