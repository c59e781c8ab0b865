/*
 * Prepares a picture for a comment and returns the same Media object, updated in place. Rotated
 * sizes are first swapped so the 1920 check uses the upright size. A picture within bounds is
 * returned untouched unless it is detected as a GIF. Otherwise the picture is decoded, rotated and
 * either scaled down or drawn onto white, then saved as JPEG into CommentPictureCache.CACHE_DIR.
 * The media's path, size and dimensions then point to that file. Cache cleanup runs as a side
 * effect.
 */
package app.comment2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import app.media.Media;

import io.CloseableUtils;

import app.files.FileUtils;

/**
 * Scales a comment picture down to at most 1920px per side (and re-encodes small GIFs)
 * into the comment picture cache. Returns null for a missing or empty picture.
 */
public final class ScalePictureTask implements Callable {
    /**
     * This object is changed during call, so the caller's instance ends up with the new path and
     * dimensions.
     */
    public final Media picture;

    public ScalePictureTask(Media media) {
        this.picture = media;
    }

    @Override
    public final Object call() {
        Media media = this.picture;
        Bitmap bitmap = null;
        if (media == null || media.getWidth() <= 0 || media.getHeight() <= 0) {
            return null;
        }
        CommentLogger.getInstance().log("CommentPictureUtils",
                "originBitMap: width: " + media.getWidth() + "  height: " + media.getHeight() + " size: " + media.size
                + " degree: " + media.getOrientation() + " path: " + media.path);
        // Rotated pictures have their sides swapped
        if (media.getOrientation() == 90 || media.getOrientation() == 270) {
            // Writes mWidth and mHeight directly. The swap persists on the media object even if
            // encoding later fails.
            int width = media.getWidth();
            media.mWidth = media.getHeight();
            media.mHeight = width;
        }
        boolean needScale = media.getWidth() > 1920 || media.getHeight() > 1920;
        if (!needScale) {
            String path = media.path;
            // Each PatchProxy lookup here can supply the GIF decision or the decode options. Only
            // PatchProxyResult.class falls through to the local check.
            Object result = PatchProxy.applyOneRefs(path, null, CommentPictureCache.class, "4");
            boolean isGif;
            if (result != PatchProxyResult.class) {
                isGif = (Boolean) result;
            } else {
                Object optionsResult = PatchProxy.applyOneRefs(path, null, CommentPictureCache.class, "6");
                BitmapFactory.Options options;
                if (optionsResult != PatchProxyResult.class) {
                    options = (BitmapFactory.Options) optionsResult;
                } else {
                    options = new BitmapFactory.Options();
                    // Decoding bounds only reads the header, which fills outMimeType without
                    // allocating pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                }
                Object gifResult = PatchProxy.applyTwoRefs(path, options, null, CommentPictureCache.class, "5");
                if (gifResult != PatchProxyResult.class) {
                    isGif = (Boolean) gifResult;
                } else {
                    String extension = "." + FileUtils.getExtension(new File(path).getName());
                    // A picture counts as a GIF if either the decoded MIME type or the file
                    // extension says so.
                    isGif = "image/gif".equals(options.outMimeType) || ".gif".equals(extension);
                }
            }
            // Small pictures are used as they are, unless they are GIFs
            if (!isGif) {
                return media;
            }
        }
        BufferedOutputStream stream = null;
        Bitmap scaledBitmap = null;
        try {
            // Cleans on the first run, then only once the cache holds more than 10 entries.
            if (!CommentPictureCache.needsCleanup) {
                File cacheDir = CommentPictureCache.CACHE_DIR;
                if (cacheDir.list() != null && cacheDir.list().length > 10) {
                    CommentPictureCache.needsCleanup = false;
                    CommentPictureCache.clean();
                }
            } else {
                CommentPictureCache.needsCleanup = false;
                CommentPictureCache.clean();
            }
            // Example: 3840x2160 gives ratio max(2.0, 1.125) = 2, so the target is 1920x1080. When
            // no scaling is needed the ratio goes unused and the targets keep the source size.
            float ratio = Math.max(media.mWidth * 1.0F / 1920.0F, media.mHeight * 1.0F / 1920.0F);
            int targetWidth = needScale ? (int) (media.mWidth / ratio) : media.mWidth;
            int targetHeight = needScale ? (int) (media.mHeight / ratio) : media.mHeight;
            // Loads the full pixels at stored orientation. The rotation below then makes the
            // bitmap match the already swapped mWidth and mHeight.
            bitmap = BitmapFactory.decodeFile(media.path);
            if (media.getOrientation() != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(media.getOrientation());
                // createBitmap with a rotation matrix returns a new bitmap. The reference is
                // replaced, so only the rotated one is recycled in finally.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            if (needScale) {
                // Example: 4000x3000 at 90 degrees was swapped to 3000x4000. The ratio is about
                // 2.083, giving roughly 1440x1920, and the int cast truncates.
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            } else {
                // Draw onto a white background, JPEG keeps no transparency
                Bitmap plainBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                // copy gives a mutable ARGB_8888 bitmap that a Canvas can draw on.
                scaledBitmap = plainBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(scaledBitmap);
                canvas.drawColor(-1);
                canvas.drawBitmap(plainBitmap, 0.0F, 0.0F, null);
                plainBitmap.recycle();
            }
            File cacheDir = CommentPictureCache.CACHE_DIR;
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File file = FileUtils.newFile(cacheDir);
            stream = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 keeps the most detail. The file size is read afterwards from the written
            // file.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            // These fields are updated only after the JPEG is written. Any earlier failure leaves
            // the original path and size in place.
            media.mWidth = scaledBitmap.getWidth();
            media.mHeight = scaledBitmap.getHeight();
            media.size = file.length();
            media.path = file.getAbsolutePath();
            CommentLogger.getInstance().log("CommentPictureUtils",
                    "scaledBitMap: width: " + scaledBitmap.getWidth() + " height: "
                    + scaledBitmap.getHeight() + " size: " + file.length() + " path: "
                    + file.getAbsolutePath());
        } catch (Throwable e) {
            CommentLogger.getInstance().log("CommentPictureUtils", "getScalePictureMedia(): " + e);
        } finally {
            // Recycling is safe here because the media keeps only a file path, not the bitmaps.
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (scaledBitmap != null) {
                scaledBitmap.recycle();
            }
            CloseableUtils.closeQuietly(stream);
        }
        return media;
    }
}
