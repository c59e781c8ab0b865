package com.kwai.kscnnrenderlib;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Common data types of the render library (points, rects, images) and its image helpers. */
public class YCNNComm {

    public static class KSVec2f {
        public float x;
        public float y;
    }

    public static class KSVec3i {
        public int x;
        public int y;
        public int z;
    }

    public static class KSPtInfo {
        public float xPos;
        public float yPos;
        public float zPos;
        public boolean valid;
    }

    public static class KSRect {
        public int left;
        public int top;
        public int width;
        public int height;
    }

    /** An image: size, channel count, the part of a larger image it covers and its pixel bytes. */
    public static class KSImage {
        public int width;
        public int height;
        public int channel;
        public KSRect range = new KSRect();
        public ByteBuffer buffer;

        public void setData(ByteBuffer data) {
            buffer = data;
        }
    }

    /** Copies size, channels and range of src into dst; dst gets its own copy of the pixel bytes. */
    public static void FuncCopyKSImage(KSImage src, KSImage dst) {
        if (src == null || dst == null) {
            return;
        }
        dst.width = src.width;
        dst.height = src.height;
        dst.channel = src.channel;
        dst.range.left = src.range.left;
        dst.range.top = src.range.top;
        dst.range.width = src.range.width;
        dst.range.height = src.range.height;
        if (src.buffer == null) {
            dst.buffer = null;
            return;
        }
        ByteBuffer source = src.buffer.duplicate();
        source.rewind();
        ByteBuffer copy = ByteBuffer.allocate(source.remaining());
        copy.put(source);
        copy.flip();
        dst.buffer = copy;
    }

    /**
     * Decodes an asset image into out as 4 (RGBA) or 3 (RGB) bytes per pixel. With blend the colour
     * is multiplied by alpha. Returns 0; a missing or undecodable file is thrown.
     */
    public static int loadImageToRGBA(AssetManager assetManager, String fileName, int channel, boolean blend,
            KSImage out) throws Exception {
        Bitmap bitmap;
        try (InputStream in = assetManager.open(fileName)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new FileNotFoundException("cannot decode " + fileName);
        }
        int ch = channel == 3 ? 3 : 4;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        ByteBuffer buf = ByteBuffer.allocate(w * h * ch);
        for (int p : pixels) {
            int a = (p >>> 24) & 0xff;
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            if (blend) {
                r = r * a / 255;
                g = g * a / 255;
                b = b * a / 255;
            }
            buf.put((byte) r).put((byte) g).put((byte) b);
            if (ch == 4) {
                buf.put((byte) a);
            }
        }
        buf.flip();
        out.width = w;
        out.height = h;
        out.channel = ch;
        out.range.left = 0;
        out.range.top = 0;
        out.range.width = w;
        out.range.height = h;
        out.setData(buf);
        return 0;
    }
}
