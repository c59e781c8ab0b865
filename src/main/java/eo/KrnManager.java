package eo;

import appenv.AppEnv;

import java.util.ArrayList;
import java.util.Arrays;

import com.kwai.kds.baidumap.KdsBaiduMapPackage;

import config.KrnConfig;
import setup.KrnInitParams;

/**
 * The app's KRN set-up: whether this is a release build, and the runtime's start-up parameters.
 */
public final class KrnManager {
    private static final KrnManager INSTANCE = new KrnManager();

    /** Online; the packages registered at run time (the map's, as whitelisted in ReactPackageWhitelist). */
    private final KrnInitParams krnInitParams = new KrnInitParams(new ArrayList<>(Arrays.asList(new KdsBaiduMapPackage())), false);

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
