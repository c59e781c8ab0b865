package album;

import android.app.Application;

import appenv.AppEnv;

/**
 * Entry of the album module: the application it runs in.
 */
public final class AlbumSdk {
    public static final AlbumSdkCompanion Companion = new AlbumSdkCompanion();

    public static final class AlbumSdkCompanion {
        public Application getApplication() {
            return (Application) AppEnv.getAppContext();
        }
    }
}
