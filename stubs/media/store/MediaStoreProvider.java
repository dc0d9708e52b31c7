// Stands in for the device's media store (the provider behind MediaStore, authority "media"): picked files are
// registered with add(); query gives _display_name, _size, datetaken, date_added, relative_path and
// is_pending of one item, or of every item under a collection path; insert creates an empty file in a temporary
// folder for DISPLAY_NAME, MIME_TYPE, RELATIVE_PATH and IS_PENDING; update changes those values, delete removes the
// item (and a file it created), and openFile opens the item's file in the given mode.
package media.store;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_display_name", "_size", "datetaken", "date_added", "mime_type", "relative_path", "is_pending"};
    private static final Map<String, Item> ITEMS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(1000);
    private static File folder;

    private static final class Item {
        final long id;
        final File file;
        final boolean created;
        final Long dateTaken;
        final long dateAdded = System.currentTimeMillis() / 1000;
        final ContentValues values = new ContentValues();

        Item(long id, File file, boolean created, Long dateTaken) {
            this.id = id;
            this.file = file;
            this.created = created;
            this.dateTaken = dateTaken;
        }
    }

    /**
     * Registers a picked local file and returns its URI: content://media/picker/0/&lt;id&gt; for the media picker,
     * content://media/external/file/&lt;id&gt; for the file picker. Its date taken is the file's modification time.
     * The same file picked again through the same picker keeps its URI.
     */
    public static Uri add(File file, boolean mediaPicker) {
        String prefix = "/" + (mediaPicker ? "picker/0/" : "external/file/");
        for (Map.Entry<String, Item> entry : ITEMS.entrySet()) {
            if (entry.getKey().startsWith(prefix) && entry.getValue().file.equals(file.getAbsoluteFile())) {
                return Uri.parse("content://media" + entry.getKey());
            }
        }
        long id = NEXT_ID.incrementAndGet();
        Uri uri = Uri.parse("content://media" + prefix + id);
        Item item = new Item(id, file.getAbsoluteFile(), false, file.lastModified());
        item.values.put("_display_name", file.getName());
        item.values.put("mime_type", file.getName().endsWith(".mp4") ? "video/mp4" : null);
        ITEMS.put(uri.getPath(), item);
        return uri;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        String path = uri.getPath();
        for (Map.Entry<String, Item> entry : ITEMS.entrySet()) {
            if (entry.getKey().equals(path) || entry.getKey().startsWith(path + "/")) {
                Item item = entry.getValue();
                MatrixCursor.RowBuilder row = cursor.newRow();
                row.add("_id", item.id).add("_size", item.file.length()).add("datetaken", item.dateTaken).add("date_added", item.dateAdded);
                for (String key : item.values.keySet()) {
                    row.add(key, item.values.get(key));
                }
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        Item item = ITEMS.get(uri.getPath());
        return item == null ? null : item.values.getAsString("mime_type");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = NEXT_ID.incrementAndGet();
        Uri itemUri = Uri.withAppendedPath(uri, String.valueOf(id));
        Item item = new Item(id, new File(folder(), id + "-" + values.getAsString("_display_name")), true, null);
        item.values.putAll(values);
        try {
            item.file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ITEMS.put(itemUri.getPath(), item);
        return itemUri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Item item = ITEMS.get(uri.getPath());
        if (item == null) {
            return 0;
        }
        item.values.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Item item = ITEMS.remove(uri.getPath());
        if (item == null) {
            return 0;
        }
        if (item.created) {
            item.file.delete();
        }
        return 1;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Item item = ITEMS.get(uri.getPath());
        if (item == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(item.file, ParcelFileDescriptor.parseMode(mode));
    }

    private static synchronized File folder() {
        if (folder == null) {
            try {
                folder = Files.createTempDirectory("media-store").toFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return folder;
    }
}
