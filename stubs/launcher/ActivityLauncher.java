// Stands in for androidx.activity.result.ActivityResultLauncher together with the three contracts the app
// registers; the input's type picks the contract: a PickRequest opens the media picker (PickMultipleVisualMedia),
// a String[] of MIME types the document picker (OpenMultipleDocuments), a String asks for that permission
// (RequestPermission). launch starts the activity for a result; the result reaches the callback through deliver.
package launcher;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

import result.Consumer;
import result.PickRequest;

public final class ActivityLauncher {
    private final Activity activity;
    private final int requestCode;
    private final Consumer callback;
    private String action;

    public ActivityLauncher(Activity activity, int requestCode, Consumer callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    public void launch(Object input) {
        Intent intent;
        if (input instanceof PickRequest) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES).putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, MediaStore.getPickImagesMaxLimit());
        } else if (input instanceof String[]) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        } else {
            intent = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{(String) input});
        }
        action = intent.getAction();
        activity.startActivityForResult(intent, requestCode);
    }

    /** A permission result is a Boolean (granted); a picker result a List of URIs, empty when cancelled. */
    public void deliver(int resultCode, Intent data) {
        Object result;
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(action)) {
            int[] grants = data == null ? null : data.getIntArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS);
            result = resultCode == Activity.RESULT_OK && grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
        } else {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clips = data == null ? null : data.getClipData();
            if (resultCode == Activity.RESULT_OK && clips != null) {
                for (int i = 0; i < clips.getItemCount(); i++) {
                    uris.add(clips.getItemAt(i).getUri());
                }
            } else if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            result = uris;
        }
        callback.accept(result);
    }
}
