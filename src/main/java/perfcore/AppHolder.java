package perfcore;

import android.app.Application;

import appenv.AppEnv;

/** The application the performance monitors run in. */
public final class AppHolder {
    private AppHolder() {
    }

    public static Application getApplication() {
        return AppEnv.getApplication();
    }
}
