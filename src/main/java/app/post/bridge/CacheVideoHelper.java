/*
 * Deletes the files in the post video cache whose names begin with the photo id as a whole token
 * and reports how many were removed; an empty id is an error.
 */
package app.post.bridge;

import android.app.Activity;

import java.io.File;
import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.DeleteCacheParams;

/** Deletes the cached videos of a photo (files named after its id in the post video cache). */
final class CacheVideoHelper {
    private CacheVideoHelper() {
    }

    static void deleteByPhotoId(Activity activity, DeleteCacheParams params, BridgeCallback<Serializable> callback) {
        if (params == null || params.mPhotoId == null || params.mPhotoId.isEmpty()) {
            if (callback != null) {
                callback.onError(-1, "photoId is empty", null);
            }
            return;
        }
        int deleted = 0;
        // listFiles gives null when the directory is missing or unreadable, which counts as
        // nothing deleted.
        File[] files = PostCacheDirs.videos().listFiles();
        if (files != null) {
            for (File file : files) {
                if (isCacheOf(file.getName(), params.mPhotoId) && Results.delete(file)) {
                    deleted++;
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(Results.of("deletedCount", deleted));
        }
    }

    /**
     * Matches a name equal to the id or one continuing with a character that is neither a letter
     * nor a digit: for id "12", "12.mp4" and "12_a" match, but "123.mp4" does not.
     */
    private static boolean isCacheOf(String name, String photoId) {
        if (!name.startsWith(photoId)) {
            return false;
        }
        return name.length() == photoId.length()
                || !Character.isLetterOrDigit(name.charAt(photoId.length()));
    }
}
