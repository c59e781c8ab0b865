/*
 * Adds a downloaded language-resource APK to the app's resources. applyPack finds the file through
 * ResourcePaths and checks that its MD5 equals resId, deleting the file on a mismatch. It then
 * registers the path with ResourceLoader. applyOnce keeps the first success in a static flag.
 */
package app.multilang;

import android.content.Context;
import android.os.Build;

import com.kwai.plugin.dva.feature.core.loader.ResourceLoader;

import java.io.File;
import java.util.ArrayList;

import utility.FileUtils;

public class MultiLanguageResourceManager {

    /**
     * Only applyOnce sets this flag; it stays false after a failed attempt, so the next call tries
     * again.
     */
    public static boolean applied;

    public static synchronized boolean applyOnce(Context context, String versionCode, String resId) {
        if (applied)
            return true;
        else
            return applied = applyPack(context, versionCode, resId);
    }

    /**
     * Returns false without changing resources when the file is missing, its MD5 differs from
     * resId, or ResourceLoader throws. The resId names both the directory and the expected hash.
     */
    public static boolean applyPack(Context context, String versionCode, String resId) {
        MultiLanguageLog.error("MultiLanguageResourceManager", "applyCurrentPack versionCode:" + versionCode + " resId:" + resId);

        final File file = ResourcePaths.resolveApkFile(context, versionCode, resId);

        if (!file.exists()) {
            MultiLanguageLog.error("MultiLanguageResourceManager", "apply current pack not exist, versionCode:" + versionCode + " resId:" + resId);
            return false;
        }

        final String md5 = FileUtils.getFileMd5(file);
        if (!md5.equals(resId)) {
            file.delete();
            MultiLanguageLog.error("MultiLanguageResourceManager", "md5 error current res md5:" + md5 + " resId:" + resId + ", now we delete it");
            return false;
        }

        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        try {
            ResourceLoader.addResourcePaths(context, context.getResources(), paths);
            // Native resource paths are added only above Marshmallow (API 23), so from API 24 on.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                ResourceLoader.addNativeResourcePaths(context, paths);
            }
            MultiLanguageLog.error("MultiLanguageResourceManager", "applyCurrentPack " + file.getAbsolutePath() + " done");
            return true;
        } catch (Throwable e) {
            // Any Throwable, including an Error, is swallowed here and turned into false.
            return false;
        }
    }

    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            final File[] files = file.listFiles();
            // A directory that cannot be listed is left in place, because this return skips the
            // final delete.
            if (files == null)
                return;
            for (File sub : files) {
                deleteRecursively(sub);
            }
        }
        file.delete();
    }

    public interface ApplyCallback {
        void onFailure();

        void onSuccess();
    }
}
