package tkdebug;

import android.content.Context;

import appenv.AppEnv;

/** Where the script engine's debug settings are stored. */
public final class TKDebugStorage {
    private TKDebugStorage() {
    }

    public static TKDebugSettings get() {
        return new TKDebugSettings(AppEnv.getAppContext().getSharedPreferences("tk_debug", Context.MODE_PRIVATE));
    }
}
