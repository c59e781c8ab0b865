package app.debugprefs;

import com.velbeno.utility.SystemUtil;

/** Whether the debug settings are in force: in a debug or developer build. */
public final class DebugEnv {
    private DebugEnv() {
    }

    public static boolean isDebugEnabled() {
        return SystemUtil.isDebugMode();
    }
}
