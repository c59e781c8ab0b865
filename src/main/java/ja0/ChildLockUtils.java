package ja0;

import appenv.AppEnv;

/** Whether the child lock (teenage mode) is on, as kept in the app's preferences. */
public final class ChildLockUtils {

    public static final String KEY = "child_lock_enabled";

    private ChildLockUtils() {
    }

    public static boolean isEnabled() {
        return AppEnv.APP.getSharedPreferences(AppEnv.preferenceName, 0).getBoolean(KEY, false);
    }
}
