// Stands in for androidx.activity.result.PickVisualMediaRequest: the input of the visual media picker.
package result;

import picker.MediaKind;

public final class PickRequest {
    public MediaKind mediaKind;
}
