/*
 * Decodes an image file into a bitmap. From API 30 on, it prefers the media store content URI for
 * the path. It falls back to decoding the file path directly on older releases, when no matching
 * media row exists, or when reading the stream throws.
 */
package app.misc2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import app.bitmap.uri.UriStreams;
import logging.Logger;

import java.io.InputStream;

public class MediaBitmapUtils {
    public static Bitmap decodeFileCompat(String path, BitmapFactory.Options options) {
        Bitmap bitmap;
        try {
            // Any exception during decoding is logged and becomes a null result instead of
            // propagating.
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            Logger.getInstance().error("MediaFileUtils", "decodeBitmapLowApiImpl", e);
            bitmap = null;
        }
        return bitmap;
    }

    public static Bitmap decodeMediaBitmap(@NonNull String bizType, @NonNull String path, @NonNull BitmapFactory.Options options) {
        if (Build.VERSION.SDK_INT < 30) {
            return decodeFileCompat(path, options);
        }
        Uri uri = MediaStoreUtils.findMediaUri(bizType, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
        if (uri == null) {
            return decodeFileCompat(path, options);
        }
        // Try-with-resources closes the stream on every path, including when decoding throws.
        try (InputStream in = UriStreams.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            Logger.getInstance().error("MediaFileUtils", "decodeBitmap", e);
            return decodeFileCompat(path, options);
        }
    }
}
