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
}
