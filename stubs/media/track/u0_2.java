// Stands in for media3's TransformerInternal: runs one export on a worker thread with JCodec. The source
// URI is read through the ContentResolver into a temporary file (JCodec needs a seekable channel), each
// frame is decoded, turned by the video track's orientation (tkhd matrix; media3 applies the source's
// rotation before effects), cropped to the Crop effect's NDC edges (-1..1, top = 1), scaled to the
// Presentation's width x height and encoded as H.264 into an MP4 at the output path. The end is posted
// to the transformer's looper; d() is cancel().
package media.track;

import android.net.Uri;
import android.os.Handler;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.DemuxerTrackMeta.Orientation;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;
import org.jcodec.scale.ColorUtil;
import org.jcodec.scale.Transform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class u0_2 extends Thread {
    private final p0 owner;
    private final Composition composition;
    private final String path;
    volatile int progress;
    private volatile boolean cancelled;

    u0_2(p0 owner, Composition composition, String path) {
        this.owner = owner;
        this.composition = composition;
        this.path = path;
    }

    /** cancel(): stops the work and waits for the worker to end. */
    public void d() {
        cancelled = true;
        try {
            join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void run() {
        Exception error = null;
        File source = null;
        try {
            b2.A_2 item = composition.sequences.get(0).items.get(0);
            source = File.createTempFile("source", ".mp4", owner.context.getCacheDir());
            copy(item.mediaItem.localConfiguration.uri, source);
            float left = -1, right = 1, bottom = -1, top = 1;
            int width = 0, height = 0;
            for (Object effect : item.effects.videoEffects) {
                if (effect instanceof j1.h_2 crop) {
                    left = crop.left;
                    right = crop.right;
                    bottom = crop.bottom;
                    top = crop.top;
                } else if (effect instanceof j1.X_2 size) {
                    width = size.width;
                    height = size.height;
                }
            }
            transcode(source, left, right, bottom, top, width, height);
        } catch (Exception e) {
            error = e;
        } finally {
            if (source != null) {
                source.delete();
            }
        }
        Exception failure = error;
        new Handler(owner.l).post(() -> finish(failure));
    }

    private void copy(Uri uri, File target) throws Exception {
        try (InputStream in = owner.context.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
        }
    }

    private void transcode(File source, float left, float right, float bottom, float top, int width, int height)
            throws Exception {
        try (SeekableByteChannel input = NIOUtils.readableChannel(source);
                SeekableByteChannel output = NIOUtils.writableChannel(new File(path))) {
            FrameGrab grab = FrameGrab.createFrameGrab(input);
            DemuxerTrackMeta meta = grab.getVideoTrack().getMeta();
            int frames = meta.getTotalFrames();
            // The crop is planned on the frame as displayed, i.e. turned by the track's orientation.
            Orientation turn = meta.getOrientation();
            boolean sideways = turn == Orientation.D_90 || turn == Orientation.D_270;
            SequenceEncoder encoder = SequenceEncoder.createWithFps(output,
                    Rational.R((int) Math.round(frames * 1000 / meta.getTotalDuration()), 1000));
            Picture rgb = null;
            Picture scaled = null;
            Transform toRgb = null;
            int count = 0;
            Picture frame;
            while (!cancelled && (frame = grab.getNativeFrame()) != null) {
                if (rgb == null) {
                    rgb = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.RGB);
                    toRgb = ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB);
                }
                toRgb.transform(frame, rgb);
                int w = sideways ? frame.getCroppedHeight() : frame.getCroppedWidth();
                int h = sideways ? frame.getCroppedWidth() : frame.getCroppedHeight();
                // NDC edges to pixels: x = (ndc + 1) / 2 * w; y counts down from the top edge (ndc 1).
                int x0 = Math.round((left + 1) / 2 * w);
                int x1 = Math.round((right + 1) / 2 * w);
                int y0 = Math.round((1 - top) / 2 * h);
                int y1 = Math.round((1 - bottom) / 2 * h);
                if (scaled == null) {
                    scaled = Picture.create(width > 0 ? width : x1 - x0, height > 0 ? height : y1 - y0, ColorSpace.RGB);
                }
                scale(rgb, frame.getCroppedWidth(), frame.getCroppedHeight(), turn, x0, y0, x1 - x0, y1 - y0, scaled);
                encoder.encodeNativeFrame(scaled);
                progress = Math.min(99, ++count * 100 / Math.max(frames, 1));
            }
            if (!cancelled) {
                encoder.finish();
            }
        }
    }

    /**
     * Nearest-pixel scaling of the rectangle (x0, y0, cw x ch) of the source as displayed, i.e. its stored
     * sw x sh pixels turned clockwise by turn, into all of target.
     */
    static void scale(Picture source, int sw, int sh, Orientation turn, int x0, int y0, int cw, int ch,
            Picture target) {
        byte[] from = source.getPlaneData(0);
        byte[] to = target.getPlaneData(0);
        int stride = source.getWidth();
        int tw = target.getWidth();
        int th = target.getHeight();
        for (int y = 0; y < th; y++) {
            int dy = y0 + (2 * y + 1) * ch / (2 * th);
            for (int x = 0; x < tw; x++) {
                int dx = x0 + (2 * x + 1) * cw / (2 * tw);
                int sx = switch (turn) {
                    case D_90 -> dy;
                    case D_180 -> sw - 1 - dx;
                    case D_270 -> sw - 1 - dy;
                    default -> dx;
                };
                int sy = switch (turn) {
                    case D_90 -> sh - 1 - dx;
                    case D_180 -> sh - 1 - dy;
                    case D_270 -> dx;
                    default -> dy;
                };
                System.arraycopy(from, (sy * stride + sx) * 3, to, (y * tw + x) * 3, 3);
            }
        }
    }

    /** On the transformer's looper: nothing after a cancel, else the listeners hear of the end. */
    private void finish(Exception error) {
        if (owner.s != this) {
            return;
        }
        owner.s = null;
        owner.completed = error == null;
        if (error != null) {
            owner.d();
        }
        for (p0.Listener listener : owner.listeners) {
            if (error == null) {
                listener.onCompleted();
            } else {
                listener.onError(error);
            }
        }
    }
}
