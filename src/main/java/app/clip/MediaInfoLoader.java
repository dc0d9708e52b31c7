package app.clip;

import P2.w_2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.media.v_2;

/**
 * Probes one clip's name, size, date, dimensions, title and thumbnail. It then applies the results
 * to that clip by id. Each probe's failure is caught, so partial results still reach the clip.
 */
public final class MediaInfoLoader extends y2.i_2 implements F2.e_2 {
    public final Context context;
    public final Clip item;

    public MediaInfoLoader(Context context, Clip clip, w2.c_2 completion) {
        super(2, completion);
        this.context = context;
        this.item = clip;
    }

    @Override
    public final Object k(Object obj) {
        k0.a_2.L(obj);
        Context context = this.context;
        G2.i_2.b(context);
        Clip item = this.item;
        Uri uri = item.source;
        G2.i_2.e(uri, "uri");
        String str = null;
        long size = 0L;
        Number number = null;
        String displayName = null;
        try {
            // If this query fails, the name, size and date stay null or 0, and the naming
            // fallbacks below apply.
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        int columnIndex = query.getColumnIndex("_display_name");
                        displayName = (columnIndex < 0 || query.isNull(columnIndex)) ? null : query.getString(columnIndex);
                        Long sizeColumn = ClipProbe.longColumn(query, "_size");
                        if (sizeColumn != null) {
                            size = sizeColumn;
                        }
                        // date_added is in seconds, unlike datetaken, hence the ×1000. For
                        // example, 5 becomes 5000.
                        number = ClipProbe.longColumn(query, "datetaken");
                        if (number == null) {
                            Long dateAdded = ClipProbe.longColumn(query, "date_added");
                            number = dateAdded != null ? Long.valueOf(dateAdded * 1000) : null;
                        }
                    }
                } catch (Throwable th) {
                    number = null;
                    I2.a_2.n(query, th);
                    throw th;
                }
                I2.a_2.n(query, null);
            }
        } catch (Throwable th) {
            k0.a_2.p(th);
        }
        int width = 0;
        int height = 0;
        String title = null;
        Object thumbnail = null;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                int rawWidth;
                int rotation;
                try {
                    mediaMetadataRetriever.setDataSource(context, uri);
                    rawWidth = ClipProbe.intMetadata(mediaMetadataRetriever, 18);
                    height = ClipProbe.intMetadata(mediaMetadataRetriever, 19);
                    // A rotation of 0 or 180 leaves a remainder of 0. A rotation of 90 or 270
                    // leaves 90.
                    rotation = ClipProbe.intMetadata(mediaMetadataRetriever, 24) % 180;
                } catch (Throwable th) {
                    // If reading fails here, width stays 0, so the clip is later marked FAILED.
                    height = 0;
                    throw th;
                }
                // Quarter-turn rotations swap the displayed width and height.
                boolean rotated = rotation != 0;
                width = rotated ? height : rawWidth;
                if (rotated) {
                    height = rawWidth;
                }
                try {
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(7);
                    if (extractMetadata != null) {
                        title = O2.g_2.U(extractMetadata).toString();
                        if (title == null || O2.g_2.Q(title)) {
                            title = null;
                        }
                    } else {
                        title = null;
                    }
                } catch (Throwable th) {
                    title = null;
                    throw th;
                }
                // The frame is taken a third of the way in, capped at 2000 before scaling to
                // microseconds. A value of 9000 gives 2,000,000 µs, and 1500 gives 500,000.
                long frameTimeUs = Math.min(ClipProbe.intMetadata(mediaMetadataRetriever, 9) / 3, 2000) * 1000L;
                Object scaledFrameAtTime;
                try {
                    // The frame is scaled to fit within 960×960.
                    scaledFrameAtTime = mediaMetadataRetriever.getScaledFrameAtTime(frameTimeUs, 2, 960, 960);
                } catch (Throwable th) {
                    scaledFrameAtTime = k0.a_2.p(th);
                }
                thumbnail = scaledFrameAtTime instanceof s2.h_2 ? null : scaledFrameAtTime;
            } catch (Throwable th) {
                thumbnail = null;
                try {
                    mediaMetadataRetriever.close();
                } catch (Throwable closeError) {
                    v_2.j(th, closeError);
                }
                throw th;
            }
            mediaMetadataRetriever.close();
        } catch (Throwable th) {
            k0.a_2.p(th);
        }
        boolean isPicker;
        // For picker URIs, the name comes from the title, then the capture date, then the display
        // name. Other URIs use the display name, then the last path segment.
        if (G2.i_2.a(uri.getAuthority(), "media")) {
            List<String> pathSegments = uri.getPathSegments();
            G2.i_2.d(pathSegments, "getPathSegments(...)");
            String firstSegment = (String) t2.k_2.X(pathSegments);
            isPicker = firstSegment != null && firstSegment.startsWith("picker");
        } else {
            isPicker = false;
        }
        if (isPicker) {
            if (title != null) {
                str = title;
            } else {
                if (number != null) {
                    // Locale.US keeps the digits ASCII. Hyphens replace colons in the time, and
                    // the device's default time zone applies.
                    String formatted = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(new Date(number.longValue()));
                    str = context.getString(2131296382) + " " + formatted;
                }
                if (str == null) {
                    str = displayName;
                }
            }
        } else if (displayName == null) {
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment != null) {
                str = O2.g_2.T(lastPathSegment, '/');
            }
        } else {
            str = displayName;
        }
        if (str == null) {
            str = context.getString(2131296382);
            G2.i_2.d(str, "getString(...)");
        }
        MediaDetails details = new MediaDetails(str, width, height, size, (Bitmap) thumbnail);
        U2.c_2 scope = ItemQueue.scope;
        ItemUpdater itemUpdater = new ItemUpdater(0, details);
        // The update is applied by clipId to the current list. If the clip was removed meanwhile,
        // nothing changes.
        ItemQueue.updateItem(item.clipId, itemUpdater);
        return s2.l_2.a;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Builds a fresh loader for the given completion and runs it immediately. The result of k
        // is discarded.
        MediaInfoLoader loader = (MediaInfoLoader) i((w_2) obj, (w2.c_2) obj2);
        s2.l_2 unit = s2.l_2.a;
        loader.k(unit);
        return unit;
    }

    @Override
    public final w2.c_2 i(Object obj, w2.c_2 completion) {
        return new MediaInfoLoader(this.context, this.item, completion);
    }
}
