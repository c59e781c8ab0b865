package bundlelog;

import android.util.Log;

/** Log of the script bundles. */
public final class BundleLog {
    public static void log(String message) {
        Log.i("Bundle", message);
    }
}
