package debug;

import build.BuildFlags;

/** Debug-panel settings; a release build has no panel and always talks to the production servers. */
public final class DebugSettings {

    private DebugSettings() {
    }

    public static boolean isTestEnv() {
        return BuildFlags.DEBUG;
    }
}
