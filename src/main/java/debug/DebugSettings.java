package debug;

import build.BuildFlags;

/** Debug-panel settings; a release build has no panel and always talks to the production servers. */
public final class DebugSettings {

    private DebugSettings() {
    }

    public static boolean isTestEnv() {
        return BuildFlags.DEBUG;
    }

    /** A value set on the debug panel (e.g. a test page address); defaultValue when none is set. */
    public static String getString(String key, String defaultValue) {
        return appenv.AppEnv.getAppContext().getSharedPreferences("debug_settings", android.content.Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
