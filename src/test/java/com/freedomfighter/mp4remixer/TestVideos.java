/*
 * Makes small H.264 MP4s with JCodec, decodes frames back to RGB and reads single pixels. It also
 * tells Robolectric's metadata retriever what the device would report for a file. make writes a
 * known colour pattern, frame and rgb let tests check what came out, and register must run for a
 * uri before the app probes it.
 */
package com.freedomfighter.mp4remixer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;
import org.jcodec.scale.ColorUtil;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** Test videos made with JCodec, and the device's part of probing them. */
public final class TestVideos {
    private TestVideos() {}

    /** An H.264 MP4 of w × h in four columns: red, green, blue, white above black, yellow, cyan, magenta. */
    public static File make(File file, int w, int h, int frames) throws Exception {
        int[][] colours = {{0xFF0000, 0x00FF00, 0x0000FF, 0xFFFFFF}, {0x000000, 0xFFFF00, 0x00FFFF, 0xFF00FF}};
        SequenceEncoder encoder = SequenceEncoder.createWithFps(NIOUtils.writableChannel(file), new Rational(10, 1));
        Picture rgb = Picture.create(w, h, ColorSpace.RGB);
        byte[] data = rgb.getPlaneData(0);
        for (int i = 0; i < w * h; i++) {
            // The first index is the half (y × 2 / h) and the second the quarter column (x × 4 /
            // w); on a 64 × 48 picture, pixel (50, 30) gives row 1, column 3.
            int colour = colours[i / w * 2 / h][i % w * 4 / w];
            // JCodec keeps RGB bytes signed, offset by -128, red first: 0xFF is stored as 127 and
            // 0x00 as -128.
            for (int c = 0; c < 3; c++) data[i * 3 + c] = (byte) ((colour >> (16 - 8 * c) & 0xFF) - 128);
        }
        // The same picture is encoded for every frame.
        for (int i = 0; i < frames; i++) encoder.encodeNativeFrame(rgb);
        encoder.finish();
        return file;
    }

    /** Decodes one frame of the file as an RGB picture. */
    public static Picture frame(File file, int index) throws Exception {
        Picture pic = FrameGrab.getFrameFromFile(file, index).cropped();
        Picture rgb = Picture.create(pic.getWidth(), pic.getHeight(), ColorSpace.RGB);
        ColorUtil.getTransform(pic.getColor(), ColorSpace.RGB).transform(pic, rgb);
        return rgb;
    }

    /** The RGB colour at x, y as 0xRRGGBB. */
    public static int rgb(Picture pic, int x, int y) {
        byte[] d = pic.getPlaneData(0);
        int i = (y * pic.getWidth() + x) * 3;
        // Adds back the 128 that make subtracted, undoing the signed storage.
        return ((d[i] + 128) << 16) | ((d[i + 1] + 128) << 8) | (d[i + 2] + 128);
    }

    /** Tells the metadata retriever what the device would read from the file behind the uri. */
    public static void register(Context context, Uri uri, File file) throws Exception {
        DemuxerTrackMeta meta;
        try (SeekableByteChannel channel = NIOUtils.readableChannel(file)) {
            meta = FrameGrab.createFrameGrab(channel).getVideoTrack().getMeta();
        }
        Picture first = frame(file, 0);
        int w = first.getWidth();
        int h = first.getHeight();
        // Total duration is in seconds, hence the × 1000; a missing orientation counts as 0.
        long durationMs = (long) (meta.getTotalDuration() * 1000);
        int rotation = meta.getOrientation() == null ? 0
                : Integer.parseInt(meta.getOrientation().name().substring(2));
        DataSource source = DataSource.toDataSource(context, uri);
        // Each key is paired with the width, height, rotation or duration just read from the file.
        ShadowMediaMetadataRetriever.addMetadata(source, 18, String.valueOf(w));
        ShadowMediaMetadataRetriever.addMetadata(source, 19, String.valueOf(h));
        ShadowMediaMetadataRetriever.addMetadata(source, 24, String.valueOf(rotation));
        ShadowMediaMetadataRetriever.addMetadata(source, 9, String.valueOf(durationMs));
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Opaque alpha is added, so the bitmap carries the decoded colours unchanged.
            for (int x = 0; x < w; x++) pixels[y * w + x] = 0xFF000000 | rgb(first, x, y);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        // A third of the duration, capped at 2000 ms and turned into microseconds; a 300 ms clip
        // gives 100000.
        long timeUs = Math.min(durationMs / 3, 2000) * 1000L;
        // The same first-frame bitmap is stored for both a scaled and an unscaled request at that
        // time.
        ShadowMediaMetadataRetriever.addScaledFrame(source, timeUs, 960, 960, bitmap);
        ShadowMediaMetadataRetriever.addFrame(source, timeUs, bitmap);
    }
}
