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

    /** Whether the given context runs in the main process. */
    public static boolean isMainProcess(android.content.Context context) {
        return isMainProcess(getProcessName(context));
    }

    /** The name of the process this code runs in. */
    public static String getProcessName(android.content.Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return android.app.Application.getProcessName();
        }
        android.app.ActivityManager manager =
                (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (android.app.ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
