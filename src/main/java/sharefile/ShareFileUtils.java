package sharefile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import service.ServiceLocator;
import share.EnvironmentConfig;
import share.util.ShareFileUris;
import storage.StorageService;

/** Files of a share: the cache folder its images go to, and content URIs other apps may read. */
public final class ShareFileUtils {
    private ShareFileUtils() {
    }

    /** The folder share images are saved to. */
    public static File getCacheDir() {
        File dir = new File(((StorageService) ServiceLocator.get(-1504323719)).getCacheDir(), "share");
        dir.mkdirs();
        return dir;
    }

    /** Apps read our files through the file provider from Android 7 on. */
    public static boolean isFileProviderSupported() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /** A content URI of the file that the app of the package may read. */
    public static Uri toShareUri(File file, String packageName) {
        Context context = EnvironmentConfig.INSTANCE.getContext();
        Uri uri = ShareFileUris.fromFile(file);
        context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri;
    }
}
