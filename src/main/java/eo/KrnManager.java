package eo;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.react.bridge.NativeModuleCallExceptionHandler;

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

    /**
     * Online, with the app's KRN host (app.krn3.KrnHostDelegate); the packages registered at run time: the host's,
     * then the map's, as whitelisted in ReactPackageWhitelist. Built on first use.
     */
    private volatile KrnInitParams krnInitParams;

    /** No bundler settings and no plugin loader: the KRN runtime is built into the app. */
    private final KrnConfig krnConfig = new KrnConfig(new KrnConfig.Builder());

    public static KrnManager get() {
        return INSTANCE;
    }

    public KrnInitParams getKrnInitParams() {
        if (krnInitParams == null) {
            synchronized (this) {
                if (krnInitParams == null) {
                    app.krnhost.KrnHost host = new app.krn3.KrnHostDelegate();
                    java.util.List<com.facebook.react.ReactPackage> packages = new ArrayList<>(host.getBundleLoaders());
                    packages.addAll(Arrays.asList(new KdsBaiduMapPackage()));
                    krnInitParams = new KrnInitParams(host, packages, false);
                }
            }
        }
        return krnInitParams;
    }

    public KrnConfig getKrnConfig() {
        return krnConfig;
    }

    /** When the KRN set-up began (elapsed realtime), the start of the engine's launch timings. */
    private final TimingRecord timingRecord = new TimingRecord(SystemClock.elapsedRealtime());

    private volatile boolean shutdown;

    public Context getContext() {
        return AppEnv.getContext();
    }

    public TimingRecord getTimingRecord() {
        return timingRecord;
    }

    /** After shutdown, destroyed engines are no longer cleaned out of the pools. */
    public boolean isShutdown() {
        return shutdown;
    }

    public void shutdown() {
        shutdown = true;
    }

    public static final class TimingRecord {
        private final long startTime;

        TimingRecord(long startTime) {
            this.startTime = startTime;
        }

        public long getStartTime() {
            return startTime;
        }
    }

    /** The host's handler of KRN exceptions; by default each one is reported by the app's KRN host. */
    private volatile NativeModuleCallExceptionHandler exceptionHandler = new NativeModuleCallExceptionHandler() {
        @Override
        public void handleException(Exception e) {
            getKrnInitParams().getKrnHost().reportError(e);
        }

        @Override
        public void handleCaughtException(Exception e) {
            getKrnInitParams().getKrnHost().reportException(e);
        }
    };

    public NativeModuleCallExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    public void setExceptionHandler(NativeModuleCallExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    /** Properties every KRN page can read, by key. */
    private final java.util.Map<String, Object> globalProperties = new java.util.concurrent.ConcurrentHashMap<>();

    public void setGlobalProperty(String key, Object value) {
        if (value == null) {
            globalProperties.remove(key);
        } else {
            globalProperties.put(key, value);
        }
    }

    public Object getGlobalProperty(String key) {
        return globalProperties.get(key);
    }

    /**
     * Starts a React instance for each bundle ahead of its page, marked as preloaded for that bundle
     * (foreground) with the scene it was preloaded for.
     */
    public void preloadBundles(String sceneType, java.util.List<app.bundle.PreloadBundle> bundles) {
        app.react.pool.ReactInstancePool pool = RuntimeConfig.instance.getEngineRegistry().getPool(com.kuaishou.krn.instance.JsFramework.REACT);
        for (app.bundle.PreloadBundle bundle : bundles) {
            if (bundle == null || bundle.bundleId == null) {
                continue;
            }
            krn.KrnReactInstance instance = pool.createInstance(bundle.bundleId, new krn.JsExecutorConfig(), null, false, false);
            instance.sceneType = sceneType;
            instance.setForeground(true);
        }
    }

    /** Takes the screen's new size (rotation, window change) for React Native's layout. */
    public void updateDimensions(Context context) {
        com.facebook.react.uimanager.DisplayMetricsHolder.initDisplayMetrics(context);
    }

    public boolean isReleaseBuild() {
        return !AppEnv.isDebugLogEnabled();
    }
}
