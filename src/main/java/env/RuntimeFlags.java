package env;

import com.velbeno.utility.SystemUtil;

import appenv.AppEnv;

/** Process-wide flags. enabled: this process runs the app's full start-up (the main process). */
public final class RuntimeFlags {
    public static volatile boolean enabled = AppEnv.getContext() != null && SystemUtil.isInMainProcess(AppEnv.getContext());

    private RuntimeFlags() {
    }
}
