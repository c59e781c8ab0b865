/*
 * Registers a finished photo or video file with the device media store. Both insert methods check
 * that the file exists, build a shared set of columns through toContentValues, add a MIME type
 * chosen from the file's ending, insert a row and then ask the media scanner to scan the path.
 * Every method first consults PatchProxy and returns early when it supplies a result.
 */
package app.album.magic;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import logging.AppLogger;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.albumcontrol.MediaStoreHelper;

import java.io.File;
import java.io.IOException;

public class AlbumMediaUtils {
    private static final String TAG = "AlbumNotifyUtils";

    /**
     * Build a ContentValues object with the common MediaStore columns for the given file.
     *
     * @param photo The file for which to build a ContentValues object
     * @return A ContentValues object holding the name, dates, path and size of the file
     */

    public static ContentValues toContentValues(File photo) {
        // PatchProxy returns the PatchProxyResult class as a marker when nothing replaces this
        // method; any other value is used as the result instead.
        Object result = PatchProxy.applyOneRefs(photo, null, AlbumMediaUtils.class, "1");
        if (result != PatchProxyResult.class) {
            return (ContentValues) result;
        }
        // One timestamp feeds all three date columns, so added, modified and taken always agree.
        // The value is in milliseconds; added and modified store it in seconds.
        long now = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, photo.getName());
        cv.put(MediaStore.MediaColumns.TITLE, photo.getName());
        cv.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000);
        cv.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000);
        cv.put(MediaStore.MediaColumns.DATE_TAKEN, now);
        // DATA holds the absolute path, and SIZE comes from File.length(), which is 0 for a
        // missing file; both insert methods check existence before building these values.
        cv.put(MediaStore.MediaColumns.DATA, photo.getAbsolutePath());
        cv.put(MediaStore.MediaColumns.SIZE, photo.length());
        return cv;
    }

    /**
     * get mime_type of video
     */
    private static String getVideoMimeType(String fullPath) {
        Object result = PatchProxy.applyOneRefs(fullPath, null, AlbumMediaUtils.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // The test is a plain suffix match on the whole lowercased path: "Clip.MP4" gives
        // video/mp4, "a.3GP" gives video/3gp, and "x.mov" falls through to the video/mp4 default.
        String fullPathLower = fullPath.toLowerCase();
        if (fullPathLower.endsWith("mp4") || fullPathLower.endsWith("mpeg4")) {
            return "video/mp4";
        } else if (fullPathLower.endsWith("3gp")) {
            return "video/3gp";
        }
        return "video/mp4";
    }

    /**
     * Get mime type of image.
     */
    public static String getImageMimeType(String fullPath) {
        Object result = PatchProxy.applyOneRefs(fullPath, null, AlbumMediaUtils.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // This uses the same suffix rule as the video method: "IMG.PNG" gives image/png, "a.gif"
        // gives image/gif, and any other ending, such as "b.webp", defaults to image/jpeg.
        String fullPathLower = fullPath.toLowerCase();
        if (fullPathLower.endsWith("jpg") || fullPathLower.endsWith("jpeg")) {
            return "image/jpeg";
        } else if (fullPathLower.endsWith("png")) {
            return "image/png";
        } else if (fullPathLower.endsWith("gif")) {
            return "image/gif";
        }
        return "image/jpeg";
    }

    /**
     * Insert video information to media store.
     */
    public static void insertVideoToMediaStore(Context appContext, File videoFile, long videoDuration) {
        // When the patch check reports that it handled the call, nothing below runs.
        if (PatchProxy.isSupport(AlbumMediaUtils.class) && PatchProxy.applyVoidThreeRefs(appContext, videoFile, videoDuration, null, AlbumMediaUtils.class, "5")) {
            return;
        }
        // A missing file is skipped silently, so no row is inserted and no scan is requested.
        if (!videoFile.exists()) {
            return;
        }
        AppLogger.getLogger().info(TAG, "insertVideoToMediaStore path =" + videoFile.getPath());
        ContentValues cv = AlbumMediaUtils.toContentValues(videoFile);
        cv.put(MediaStore.Images.Media.MIME_TYPE, getVideoMimeType(videoFile.getAbsolutePath()));
        // Duration is written only when it is positive; 0 or a negative value leaves the column
        // unset.
        if (videoDuration > 0) {
            cv.put("duration", videoDuration);
            AppLogger.getLogger().info(TAG, "insertVideoToMediaStore videoDuration:" + videoDuration);
        }
        // Insert failures are logged and swallowed, so the scan below still runs even when no row
        // was added.
        try {
            MediaStoreHelper.INSTANCE.insertVideo(
                    "feed_photo_download",
                    appContext.getContentResolver(),
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    cv);
        } catch (final Exception e) {
            AppLogger.getLogger().error(TAG, "insertVideoToMediaStore Exception:", e);
        }
        scanMediaFile(appContext, videoFile);
    }

    /**
     * Insert picture into media store.
     */
    public static void insertImageToMediaStore(Context appContext, File pictureFile) {
        if (PatchProxy.applyVoidTwoRefs(appContext, pictureFile, null, AlbumMediaUtils.class, "6")) {
            return;
        }
        if (!pictureFile.exists()) {
            return;
        }
        AppLogger.getLogger().info(TAG, "insertImageToMediaStore path =" + pictureFile.getPath());
        ContentValues cv = AlbumMediaUtils.toContentValues(pictureFile);
        // Every inserted image is recorded with orientation 0.
        cv.put(MediaStore.Images.Media.ORIENTATION, 0);
        cv.put(MediaStore.Images.Media.ORIENTATION, 0);
        // getCanonicalPath can throw IOException; in that case the row is still inserted, but
        // without MIME_TYPE.
        try {
            cv.put(MediaStore.Images.Media.MIME_TYPE, getImageMimeType(pictureFile.getCanonicalPath()));
        } catch (IOException e) {
            AppLogger.getLogger().warn(TAG, "insertImageToMediaStore IOException: " + pictureFile.getPath());
            e.printStackTrace();
        }
        // Unlike the video path, this insert is not wrapped in a try, so a failure reaches the
        // caller and the scan is skipped.
        appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
        scanMediaFile(appContext, pictureFile);
    }

    /**
     * Scan picture or video file.
     */
    public static void scanMediaFile(final Context appContext, final File file) {
        if (PatchProxy.applyVoidTwoRefs(appContext, file, null, AlbumMediaUtils.class, "7")) {
            return;
        }
        try {
            // With null MIME types and a null callback, the scanner works out the type itself and
            // gives no completion notice; exceptions here are only logged.
            MediaScannerConnection.scanFile(appContext, new String[]{file.getAbsolutePath()}, null, null);
        } catch (Exception e) {
            AppLogger.getLogger().error(TAG, "scanMediaFile Exception:", e);
        }
    }
}
