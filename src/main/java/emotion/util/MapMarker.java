package emotion.util;

import android.content.Context;

import appenv.AppEnv;

/** The emotion component's context: the one it was given, else the application's. */
public final class MapMarker {
    private MapMarker() {
    }

    public static Context getContext() {
        return AppGlobals.appContext != null ? AppGlobals.appContext : AppEnv.getAppContext();
    }
}
