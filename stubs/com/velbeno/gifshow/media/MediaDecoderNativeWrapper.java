// Stand-in for the native video decoder of libksvideoprocessor, which no registry serves: a handle
// is an open MediaMetadataRetriever; frames are read every seekRate milliseconds, scaled to fit
// maxSize and drawn into the caller's bitmap.
package com.velbeno.gifshow.media;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MediaDecoderNativeWrapper {
    private static final Map<Long, Decoder> DECODERS = new HashMap<>();
    private static long nextHandle = 1;

    private static final class Decoder {
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int maxSize;
        long stepMs;
        long positionMs;
        long durationMs;
    }

    public static synchronized long open(String path, int maxSize, int seekRate) throws IOException {
        Decoder decoder = new Decoder();
        try {
            decoder.retriever.setDataSource(path);
        } catch (RuntimeException e) {
            decoder.retriever.release();
            throw new IOException("cannot open " + path, e);
        }
        decoder.maxSize = maxSize;
        decoder.stepMs = Math.max(1, seekRate);
        decoder.durationMs = number(decoder.retriever, MediaMetadataRetriever.METADATA_KEY_DURATION);
        long handle = nextHandle++;
        DECODERS.put(handle, decoder);
        return handle;
    }

    public static synchronized int getWidth(long handle) {
        Decoder d = DECODERS.get(handle);
        return d == null ? 0 : (int) number(d.retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public static synchronized int getHeight(long handle) {
        Decoder d = DECODERS.get(handle);
        return d == null ? 0 : (int) number(d.retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    public static synchronized int getRotation(long handle) {
        Decoder d = DECODERS.get(handle);
        return d == null ? 0 : (int) number(d.retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
    }

    /** Draws the next frame into bitmap; false once past the end or when no frame can be read. */
    public static synchronized boolean nextBitmap(long handle, Bitmap bitmap) {
        Decoder d = DECODERS.get(handle);
        if (d == null || d.positionMs > d.durationMs) {
            return false;
        }
        Bitmap frame = d.retriever.getFrameAtTime(d.positionMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
        d.positionMs += d.stepMs;
        if (frame == null) {
            return false;
        }
        float scale = d.maxSize > 0 ? Math.min(1f, (float) d.maxSize / Math.max(frame.getWidth(), frame.getHeight())) : 1f;
        int w = Math.min(bitmap.getWidth(), Math.round(frame.getWidth() * scale));
        int h = Math.min(bitmap.getHeight(), Math.round(frame.getHeight() * scale));
        new Canvas(bitmap).drawBitmap(frame, null, new Rect(0, 0, w, h), null);
        frame.recycle();
        return true;
    }

    public static synchronized void close(long handle) {
        Decoder d = DECODERS.remove(handle);
        if (d != null) {
            try {
                d.retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    private static long number(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
