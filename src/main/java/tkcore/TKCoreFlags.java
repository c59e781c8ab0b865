package tkcore;

import appenv.AppEnv;

/** Switches of the script engine core. */
public final class TKCoreFlags {
    /** Whether the debug tooling may run (debug builds only). */
    public static boolean debugEnabled = AppEnv.isDebug();

    private TKCoreFlags() {
    }
}
