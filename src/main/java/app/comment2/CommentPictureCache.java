package app.comment2;

import com.kwai.robust.PatchProxy;

import java.io.File;

import appenv.AppEnv;

import app.media.Media;

import collections.CollectionUtils;

public class CommentPictureCache {
    public static final File CACHE_DIR = new File(AppEnv.CONTEXT.getCacheDir(), "comments");
    /**
     * Starts true, so the first ScalePictureTask run always empties the cache. ScalePictureTask
     * sets it to false before each clean.
     */
    public static boolean needsCleanup = true;

    public interface PictureCallback {
        void onPictureReady(Media media);
    }

    public static void clean() {
        // A true result from PatchProxy skips the whole cleanup.
        if (PatchProxy.applyVoid(null, null, CommentPictureCache.class, "2")) {
            return;
        }
        // Any exception is logged instead of thrown, so callers never see a failed cleanup.
        try {
            File file = CACHE_DIR;
            if (file.exists() && !CollectionUtils.isEmpty(file.listFiles())) {
                // Deletes only the direct entries of the directory. File.delete leaves a non-empty
                // subdirectory in place.
                for (File file2 : file.listFiles()) {
                    if (file2 != null && file2.exists()) {
                        file2.delete();
                    }
                }
            }
            CommentLogger.getInstance().log("CommentPictureUtils", "cleanCommentPictureCache finished!");
        } catch (Exception e) {
            CommentLogger.getInstance().log("CommentPictureUtils", "cleanCommentPictureCache error : " + e);
        }
    }
}
