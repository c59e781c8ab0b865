package app.webkit.bridge;

import android.os.Build;

import app.webkit.logging.Logger2;

public class WebViewCompat {
    // Returns true when the device API level is at least minVersion; otherwise logs an error and returns false.
    public static boolean checkVersion(int minVersion, String clzName, String methodSig) {
        if (Build.VERSION.SDK_INT >= minVersion) {
            return true;
        }
        Logger2.e(clzName, "The expected call version of " +methodSig + " is " + minVersion + ", but the actual version is " + Build.VERSION.SDK_INT);
        return false;
    }

}
