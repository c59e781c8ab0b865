package eo;

import appenv.AppEnv;

import java.util.ArrayList;

import config.KrnConfig;
import setup.KrnInitParams;

/**
 * The app's KRN set-up: whether this is a release build, and the runtime's start-up parameters.
 */
public final class KrnManager {
    private static final KrnManager INSTANCE = new KrnManager();

    /** Online, with no extra native packages until the host configures the runtime. */
    private final KrnInitParams krnInitParams = new KrnInitParams(new ArrayList<>(), false);

    /** No bundler settings and no plugin loader: the KRN runtime is built into the app. */
    private final KrnConfig krnConfig = new KrnConfig(new KrnConfig.Builder());

    public static KrnManager get() {
        return INSTANCE;
    }

    public KrnInitParams getKrnInitParams() {
        return krnInitParams;
    }

    public KrnConfig getKrnConfig() {
        return krnConfig;
    }

    public boolean isReleaseBuild() {
        return !AppEnv.isDebugLogEnabled();
    }
}
