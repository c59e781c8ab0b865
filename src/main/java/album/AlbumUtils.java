package album;

import appenv.AppEnv;

/** Album helpers for the pick screens. */
public final class AlbumUtils {
    private AlbumUtils() {
    }

    /** The app's string of resId. */
    public static String getString(int resId) {
        return AppEnv.getAppContext().getString(resId);
    }
}
