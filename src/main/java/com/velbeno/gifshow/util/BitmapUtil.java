package com.velbeno.gifshow.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Bitmap decoding and saving. */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Decodes the image file sampled down to about width x height (no smaller); with exact, scaled to exactly that
     * size. Null when the file is no image.
     */
    public static Bitmap decodeFile(String path, int width, int height, boolean exact) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null && exact && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            bitmap.recycle();
            bitmap = scaled;
        }
        return bitmap;
    }

    /** A frame of the video as a thumbnail of the given kind (MediaStore's MINI_KIND 1 or MICRO_KIND 3). */
    public static Bitmap createVideoThumbnail(String videoPath, int kind) {
        return ThumbnailUtils.createVideoThumbnail(videoPath, kind);
    }

    /** Writes the bitmap as a JPEG of the given quality to path; IllegalStateException when it cannot be written. */
    public static void saveBitmap(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IllegalStateException("cannot encode " + path);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + path, e);
        }
    }

    /** The bitmap as PNG, in base64 without line breaks. */
    public static String toBase64(Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
    }

    /** Which part of the image a crop to another aspect ratio keeps. */
    public enum BitmapCropMode {
        TOP, CENTER, BOTTOM
    }

    /** A copy of the bitmap stretched to width x height in the given config. */
    public static Bitmap scaleBitmap(Bitmap source, int width, int height, Bitmap.Config config) {
        Bitmap result = Bitmap.createBitmap(width, height, config);
        new android.graphics.Canvas(result).drawBitmap(source, null, new android.graphics.Rect(0, 0, width, height),
                new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * The bitmap scaled to cover width x height and cut to it: horizontally centred, vertically at the
     * top, centre or bottom as mode says.
     */
    public static Bitmap cropBitmap(Bitmap source, int width, int height, BitmapCropMode mode) {
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int cropWidth = Math.min(source.getWidth(), Math.round(width / scale));
        int cropHeight = Math.min(source.getHeight(), Math.round(height / scale));
        int left = (source.getWidth() - cropWidth) / 2;
        int top = mode == BitmapCropMode.TOP ? 0
                : mode == BitmapCropMode.BOTTOM ? source.getHeight() - cropHeight : (source.getHeight() - cropHeight) / 2;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new android.graphics.Canvas(result).drawBitmap(source, new android.graphics.Rect(left, top, left + cropWidth, top + cropHeight),
                new android.graphics.Rect(0, 0, width, height), new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
