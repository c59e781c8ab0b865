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

    /** Fails when the album is used before init gave it a configuration. */
    public void checkInit() {
        if (mConfiguration == null) {
            throw new IllegalStateException("AlbumSdk is not initialized");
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
