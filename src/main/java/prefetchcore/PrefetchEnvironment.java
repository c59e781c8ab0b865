package prefetchcore;

import android.content.Context;

import appenv.AppEnv;
import prefetchconfig.PrefetchConfig;

/** What the prefetcher runs with: its config and the app's context. */
public final class PrefetchEnvironment {

    private PrefetchEnvironment() {
    }

    public static PrefetchConfig getConfig() {
        return PrefetchConfig.getInstance();
    }

    public static Context getContext() {
        return AppEnv.getAppContext();
    }
}
