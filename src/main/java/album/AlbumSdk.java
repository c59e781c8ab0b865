package album;

import android.app.Application;
import android.content.Context;

import appenv.AppEnv;

/**
 * Entry of the album module: the application it runs in.
 */
public final class AlbumSdk {
    public static final AlbumSdkCompanion Companion = new AlbumSdkCompanion();
    /** The context the album's queries run in. */
    public static final ContextHolder contextHolder = new ContextHolder();

    public static final class ContextHolder {
        public Context getContext() {
            return AppEnv.getAppContext();
        }
    }

    public static final class AlbumSdkCompanion {
        public Application getApplication() {
            return (Application) AppEnv.getAppContext();
        }
    }
}
