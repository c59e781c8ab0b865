package env;

import com.velbeno.utility.SystemUtil;

import appenv.AppEnv;

/**
 * Process-wide flags (enabled: this process runs the app's full start-up, the main process), and
 * the keys and values of the hot-patch state written into the log's patch info.
 */
public final class RuntimeFlags {
    public static volatile boolean enabled = AppEnv.getContext() != null && SystemUtil.isInMainProcess(AppEnv.getContext());
    /** Set once the app's start-up has come far enough for resource downloads. */
    public static volatile boolean ready;
    /** Key of the patch runtime's on/off flag. */
    public static final String FLAG_KEY = "robustEnable";
    /** This build runs with the patch runtime on. */
    public static final String FLAG_VALUE = "true";
    /** Key of the list of applied patch ids. */
    public static final String FLAG_LIST_KEY = "patchIds";

    private RuntimeFlags() {
    }
}
