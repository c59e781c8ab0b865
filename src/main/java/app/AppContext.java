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
}
