package screen;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import appenv.AppEnv;

/** Whether screenshots can be watched: the app must be allowed to read the images of the media store. */
public final class ScreenChecker {

    private ScreenChecker() {
    }

    public static boolean isSupported() {
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return AppEnv.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
