package album;

import android.app.Application;
import android.content.Context;

import app.album.config.AlbumConfiguration;
import appenv.AppEnv;

/**
 * Entry of the album module: the application it runs in and the configuration it was set up
 * with.
 */
public final class AlbumSdk {
    public static final AlbumSdkCompanion Companion = new AlbumSdkCompanion();
    /** The context the album's queries run in. */
    public static final ContextHolder contextHolder = new ContextHolder();
    public static final AlbumSdk INSTANCE = new AlbumSdk();
    public static final AlbumSdk instance = INSTANCE;
    /** The configuration given to init; null until the album is set up. */
    public static AlbumConfiguration mConfiguration;

    private Application application;

    public void init(Application application, AlbumConfiguration configuration) {
        this.application = application;
        mConfiguration = configuration;
    }

    public Application getApplication() {
        return application != null ? application : Companion.getApplication();
    }

    public Context getContext() {
        return getApplication();
    }

    /** Sets the album up with the default configuration when it is used before init. */
    public synchronized void checkInit() {
        if (mConfiguration == null) {
            init(getApplication(), new AlbumConfiguration.Builder().build());
        }
    }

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
