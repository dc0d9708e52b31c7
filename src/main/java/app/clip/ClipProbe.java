package app.clip;

import android.database.Cursor;
import android.media.MediaMetadataRetriever;

import kotlin.text.StringsKt;

/** Reads single values for the clip probe. */
public final class ClipProbe {
    /** Returns the column's value, or null when the column is missing or null. */
    public static Long longColumn(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return (index < 0 || cursor.isNull(index)) ? null : cursor.getLong(index);
    }

    /** Returns the metadata value as an int, or 0 when it is missing or not a number. */
    public static int intMetadata(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        Integer number = value == null ? null : StringsKt.toIntOrNull(value.trim());
        return number == null ? 0 : number;
    }
}
