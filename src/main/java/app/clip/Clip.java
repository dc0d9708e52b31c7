/*
 * Immutable record of one clip's state: its source (id, uri, name, pixel size, byte size, a frame
 * image and a center value), its processing status, an optional crop plan, and its output name,
 * progress, uri, size and error. Changes are made by building a new instance with copy, which
 * keeps id and source and chooses, per field, between the old value and a given one. equals and
 * hashCode cover all sixteen fields, so two clips that differ only in progress are not equal.
 */
package app.clip;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * State of a clip.
 */
public final class Clip {
    /** Clip id. */
    public final long clipId;
    /** Source content uri. */
    public final Uri source;
    /** Name. */
    public final @NonNull String name;
    /** Width. */
    public final int width;
    /** Height. */
    public final int height;
    /** Size in bytes. */
    public final long bytes;
    /** Frame image. */
    public final Bitmap frame;
    /** Center. */
    public final float center;
    /** Status. */
    public final @NonNull ClipStatus status;
    /** Crop plan. */
    public final Plan plan;
    /** Output name. */
    public final @NonNull String outputName;
    /** Progress. */
    public final float progress;
    /** Output uri. */
    public final Uri outputUri;
    /** Output size in bytes. */
    public final long outputBytes;
    /** Error message resource. */
    public final int errorRes;
    /** Error detail. */
    public final String errorDetail;

    /**
     * Values are stored without checks, and isComplete treats a width or height of 0 or less as an
     * unknown size.
     */
    public Clip(long clipId, Uri source, @NonNull String name, int width, int height, long bytes, Bitmap frame, float center, @NonNull ClipStatus status, Plan plan, @NonNull String outputName, float progress, Uri outputUri, long outputBytes, int errorRes, String errorDetail) {
        this.clipId = clipId;
        this.source = source;
        this.name = name;
        this.width = width;
        this.height = height;
        this.bytes = bytes;
        this.frame = frame;
        this.center = center;
        this.status = status;
        this.plan = plan;
        this.outputName = outputName;
        this.progress = progress;
        this.outputUri = outputUri;
        this.outputBytes = outputBytes;
        this.errorRes = errorRes;
        this.errorDetail = errorDetail;
    }

    /**
     * Returns a copy of the given clip. Id and source are always kept; every other field keeps
     * the clip's value when its bit is set in mask (name 0x4 up to errorDetail 0x8000), else takes the given value.
     */
    public static Clip copy(Clip o, String name, int width, int height, long bytes, Bitmap frame, float center, ClipStatus status, Plan plan, String outputName, float progress, Uri outputUri, long outputBytes, int errorRes, String errorDetail, int mask) {
        // A caller sets the bits of every field to keep. For example, to change only status, mask
        // = 0xFEFC (every bit from 0x4 to 0x8000 except 0x100), so the given status is used and
        // every other argument is ignored. Bits 0x1 and 0x2 have no effect.
        return new Clip(o.clipId, o.source,
                ((mask & 0x4) != 0) ? o.name : name,
                ((mask & 0x8) != 0) ? o.width : width,
                ((mask & 0x10) != 0) ? o.height : height,
                ((mask & 0x20) != 0) ? o.bytes : bytes,
                ((mask & 0x40) != 0) ? o.frame : frame,
                ((mask & 0x80) != 0) ? o.center : center,
                ((mask & 0x100) != 0) ? o.status : status,
                ((mask & 0x200) != 0) ? o.plan : plan,
                ((mask & 0x400) != 0) ? o.outputName : outputName,
                ((mask & 0x800) != 0) ? o.progress : progress,
                ((mask & 0x1000) != 0) ? o.outputUri : outputUri,
                ((mask & 0x2000) != 0) ? o.outputBytes : outputBytes,
                ((mask & 0x4000) != 0) ? o.errorRes : errorRes,
                ((mask & 0x8000) != 0) ? o.errorDetail : errorDetail
        );
    }

    /** Returns true if the size is known and the status is READY, FAILED or CANCELLED. */
    public boolean isComplete() {
        // For example, a 1920x1080 clip in DONE returns false, as does a READY clip whose width is
        // still 0.
        return (width > 0) && (height > 0) && ((status == ClipStatus.READY) || (status == ClipStatus.FAILED) || (status == ClipStatus.CANCELLED));
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check short-circuits before all sixteen fields are compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Clip)) {
            return false;
        }
        Clip other = (Clip) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // in step with Float.hashCode in hashCode.
        return clipId == other.clipId
                && Objects.equals(source, other.source)
                && Objects.equals(name, other.name)
                && width == other.width
                && height == other.height
                && bytes == other.bytes
                && Objects.equals(frame, other.frame)
                && Float.compare(center, other.center) == 0
                && status == other.status
                && Objects.equals(plan, other.plan)
                && Objects.equals(outputName, other.outputName)
                && Float.compare(progress, other.progress) == 0
                && Objects.equals(outputUri, other.outputUri)
                && outputBytes == other.outputBytes
                && errorRes == other.errorRes
                && Objects.equals(errorDetail, other.errorDetail);
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order as result = (result + fieldHash) * 31, adding the
        // last field without the multiply. Null frame, plan, outputUri and errorDetail count as 0,
        // while source, name, status and outputName are hashed with no null check, so hashCode
        // needs them non-null.
        int result = Long.hashCode(clipId) * 31;
        result = (source.hashCode() + result) * 31;
        result = (name.hashCode() + result) * 31;
        result = (Integer.hashCode(width) + result) * 31;
        result = (Integer.hashCode(height) + result) * 31;
        result = (Long.hashCode(bytes) + result) * 31;
        result = (result + (frame == null ? 0 : frame.hashCode())) * 31;
        result = (Float.hashCode(center) + result) * 31;
        result = (status.hashCode() + result) * 31;
        result = (result + (plan == null ? 0 : plan.hashCode())) * 31;
        result = (outputName.hashCode() + result) * 31;
        result = (Float.hashCode(progress) + result) * 31;
        result = (result + (outputUri == null ? 0 : outputUri.hashCode())) * 31;
        result = (Long.hashCode(outputBytes) + result) * 31;
        result = (Integer.hashCode(errorRes) + result) * 31;
        return result + (errorDetail == null ? 0 : errorDetail.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all sixteen fields, with frame and plan shown through their own toString.
        return "Clip(id=" + clipId + ", source=" + source + ", name=" + name + ", width=" + width + ", height=" + height + ", bytes=" + bytes
                + ", frame=" + frame + ", center=" + center + ", status=" + status + ", plan=" + plan + ", outputName=" + outputName
                + ", progress=" + progress + ", outputUri=" + outputUri + ", outputBytes=" + outputBytes + ", errorRes=" + errorRes + ", errorDetail="
                + errorDetail + ")";
    }
}
