package eo;

import appenv.AppEnv;

/**
 * The app's KRN set-up: whether this is a release build.
 */
public final class KrnManager {
    private static final KrnManager INSTANCE = new KrnManager();

    public static KrnManager get() {
        return INSTANCE;
    }

    public boolean isReleaseBuild() {
        return !AppEnv.isDebugLogEnabled();
    }
}
