package app;

import android.content.Context;

import appenv.AppEnv;

/**
 * The application context, reached through one shared instance.
 */
public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();

    private AppContext() {
    }

    public Context getContext() {
        return AppEnv.getAppContext();
    }

    public Context getAppContext() {
        return AppEnv.getAppContext();
    }

    public common.CommonParams getCommonParams() {
        return new common.CommonParams(AppEnv.getAppContext());
    }

    /** Where handed-on errors go: the log. */
    public errors.ErrorHandler getErrorHandler() {
        return ERROR_HANDLER;
    }

    /** The log of the stat/log components. */
    public Logger getLogger() {
        return LOGGER;
    }

    private static final Logger LOGGER = new Logger();

    /** Writes to the device log. */
    public static final class Logger {
        public void d(String tag, String message) {
            android.util.Log.d(tag, message);
        }

        public void i(String tag, String message) {
            android.util.Log.i(tag, message);
        }

        public void w(String tag, String message) {
            android.util.Log.w(tag, message);
        }

        public void e(String tag, String message) {
            android.util.Log.e(tag, message);
        }

        public void e(String tag, String message, Throwable error) {
            android.util.Log.e(tag, message, error);
        }
    }

    public permission.PermissionService getPermissionService() {
        return PERMISSION_SERVICE;
    }

    private static final permission.PermissionService PERMISSION_SERVICE = new permission.PermissionService();

    private static final errors.ErrorHandler ERROR_HANDLER = new errors.ErrorHandler() {
        @Override
        public void handleError(Throwable throwable) {
            android.util.Log.e("AppContext", "error", throwable);
        }

        @Override
        public void handleFatalError(Throwable throwable) {
            android.util.Log.wtf("AppContext", "fatal error", throwable);
        }
    };

    public Config getConfig() {
        return CONFIG;
    }

    private static final Config CONFIG = new Config();

    /** App-wide collection switches. */
    public static final class Config {
        /** The app keeps MAC addresses out of its device log. */
        public boolean isCollectMacEnabled() {
            return false;
        }
    }

    /** "test" while the app talks to the test servers, else "online". */
    public String getEnvironmentName() {
        return AppEnv.isTestEnv() ? "test" : "online";
    }

    /** The app build as requests and logs carry it. */
    public appinfo.AppInfo getAppInfo() {
        return getCommonParams();
    }

    public boolean isDebug() {
        return AppEnv.isDebug();
    }
}
