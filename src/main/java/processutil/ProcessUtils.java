package processutil;

import appenv.AppEnv;

/** Tells the app's processes apart by name. */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /** The main process carries the package name; others add ":name" to it. */
    public static boolean isMainProcess(String processName) {
        return processName == null || processName.equals(AppEnv.getContext().getPackageName());
    }
}
