/*
 * Coroutine body that probes one queued clip in the background and writes the result back into
 * ItemQueue. It first queries the content resolver for a display name, size and timestamp. Next it
 * opens the URI with MediaMetadataRetriever to read dimensions, rotation, title and a scaled
 * preview frame. It then picks a display name and passes a MediaDetails to ItemQueue.updateItem
 * through ItemUpdater kind 0. Each probe stage catches its own failures, so a failed stage leaves
 * defaults (null or 0), and the clip is still updated.
 */
package app.clip;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.media.MediaUtils;

public final class MediaInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Clip item;

    public MediaInfoLoader(Context context, Clip clip, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.item = clip;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        Clip item = this.item;
        Uri uri = item.source;
        Intrinsics.checkNotNullParameter(uri, "uri");
        String str = null;
        long size = 0L;
        Number number = null;
        String displayName = null;
        try {
            // Every column is requested, but only the first row is read.
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        int columnIndex = query.getColumnIndex("_display_name");
                        // A missing column (index -1) and a null value both give a null display
                        // name.
                        displayName = (columnIndex < 0 || query.isNull(columnIndex)) ? null : query.getString(columnIndex);
                        Long sizeColumn = ClipProbe.longColumn(query, "_size");
                        if (sizeColumn != null) {
                            size = sizeColumn;
                        }
                        // The timestamp prefers datetaken. date_added counts seconds, so it is
                        // multiplied by 1000 to match the milliseconds Date expects; for example
                        // 1000 becomes 1000000.
                        number = ClipProbe.longColumn(query, "datetaken");
                        if (number == null) {
                            Long dateAdded = ClipProbe.longColumn(query, "date_added");
                            number = dateAdded != null ? Long.valueOf(dateAdded * 1000) : null;
                        }
                    }
                } catch (Throwable th) {
                    // On a cursor failure the timestamp is discarded while name and size keep
                    // whatever was already read; the outer catch absorbs the rethrown error.
                    number = null;
                    CloseableKt.closeFinally(query, th);
                    throw th;
                }
                CloseableKt.closeFinally(query, null);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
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
                    // A failure from setDataSource onward leaves width at 0, which ItemUpdater
                    // turns into FAILED.
                    rawWidth = ClipProbe.intMetadata(mediaMetadataRetriever, 18);
                    height = ClipProbe.intMetadata(mediaMetadataRetriever, 19);
                    // Taking the value modulo 180 leaves only whether the sides trade places: 90
                    // and 270 give 90, while 0 and 180 give 0.
                    rotation = ClipProbe.intMetadata(mediaMetadataRetriever, 24) % 180;
                } catch (Throwable th) {
                    height = 0;
                    throw th;
                }
                // Quarter-turn rotations swap the displayed width and height.
                boolean rotated = rotation != 0;
                // Example: a frame stored as 1920x1080 with rotation 90 ends up with width 1080
                // and height 1920.
                width = rotated ? height : rawWidth;
                if (rotated) {
                    height = rawWidth;
                }
                try {
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(7);
                    if (extractMetadata != null) {
                        // The title is trimmed and treated as absent when blank.
                        title = StringsKt.trim((CharSequence) extractMetadata).toString();
                        if (title == null || StringsKt.isBlank(title)) {
                            title = null;
                        }
                    } else {
                        title = null;
                    }
                } catch (Throwable th) {
                    title = null;
                    throw th;
                }
                // The preview time is a third of the integer read for key 9, capped at 2000, then
                // times 1000 for the microseconds getScaledFrameAtTime takes. Example: 9000 gives
                // 2000000 and 3000 gives 1000000.
                long frameTimeUs = Math.min(ClipProbe.intMetadata(mediaMetadataRetriever, 9) / 3, 2000) * 1000L;
                Object scaledFrameAtTime;
                try {
                    // The frame is scaled to fit within 960 by 960. If extraction throws, the
                    // thumbnail becomes null but the dimensions and title already read are kept.
                    scaledFrameAtTime = mediaMetadataRetriever.getScaledFrameAtTime(frameTimeUs, 2, 960, 960);
                } catch (Throwable th) {
                    scaledFrameAtTime = ResultKt.createFailure(th);
                }
                thumbnail = scaledFrameAtTime instanceof Result.Failure ? null : scaledFrameAtTime;
            } catch (Throwable th) {
                thumbnail = null;
                try {
                    mediaMetadataRetriever.close();
                } catch (Throwable closeError) {
                    MediaUtils.addSuppressedCompat(th, closeError);
                }
                throw th;
            }
            mediaMetadataRetriever.close();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        boolean isPicker;
        // A URI counts as picker here when its authority is media and its first path segment
        // starts with picker; for such URIs the resolver's display name is only the last resort.
        if (Intrinsics.areEqual(uri.getAuthority(), "media")) {
            List<String> pathSegments = uri.getPathSegments();
            Intrinsics.checkNotNullExpressionValue(pathSegments, "getPathSegments(...)");
            String firstSegment = (String) CollectionsKt.firstOrNull(pathSegments);
            isPicker = firstSegment != null && firstSegment.startsWith("picker");
        } else {
            isPicker = false;
        }
        if (isPicker) {
            if (title != null) {
                str = title;
            } else {
                if (number != null) {
                    // Without a title, picker items are named with a string resource followed by
                    // the timestamp in the pattern yyyy-MM-dd HH-mm-ss, formatted with Locale.US
                    // in the default time zone.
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
                // Without a display name, other URIs use the text after the last slash of their
                // last path segment, or the whole segment if it has no slash; for example a/b.mp4
                // gives b.mp4.
                str = StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment);
            }
        } else {
            str = displayName;
        }
        // Final fallback, so the name handed to MediaDetails is never null.
        if (str == null) {
            str = context.getString(2131296382);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        // A width of 0 here means no usable metadata, and ItemUpdater uses that to choose FAILED
        // over READY.
        MediaDetails details = new MediaDetails(str, width, height, size, (Bitmap) thumbnail);
        ItemUpdater itemUpdater = new ItemUpdater(0, details);
        ItemQueue.updateItem(item.clipId, itemUpdater);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh loader for the given completion and runs it immediately. The result of invokeSuspend
        // is discarded.
        MediaInfoLoader loader = (MediaInfoLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Gives each coroutine run its own instance carrying the same context and clip, bound to
        // the given completion.
        return new MediaInfoLoader(this.context, this.item, completion);
    }
}
