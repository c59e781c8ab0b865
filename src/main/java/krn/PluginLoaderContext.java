/*
 * Builds the ReactInstanceManager for a bundle from its installed bundle info and ties a KRN
 * exception handler to it. It records the manager's group id and JS executor type in weak maps,
 * and starts the React context only when a bundle file really exists. The three weak maps are
 * keyed by the manager or the catalyst instance, so their entries go once the key is
 * garbage-collected. Every access to them is guarded by the class lock, and a missing entry reads
 * as a default.
 */
package krn;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.jscexecutor.JSCExecutorFactory;
import com.facebook.react.shell.MainReactPackage;
import com.kuaishou.krn.instance.BaseJsExecutorType;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.model.LoadingStateTrack;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

import app.krn.exception.KrnExceptionHandler;
import appenv.AppEnv;
import bundleinfo.BundleInfo;
import eo.KrnManager;
import hp.BundleInfoConverter;
import hp.BundleInfoRepository;
import media.MediaInfo;

/**
 * Creates and destroys the React instances of the KRN pools. An instance runs its bundle (the
 * framework's base bundle for "core") from the installed bundle file; without one its engine is
 * built but not started; its exceptions go to a KrnExceptionHandler. The engine's group id and JS executor are kept per instance here.
 */
public final class PluginLoaderContext {
    /**
     * Weak keys keep these entries from holding a manager alive; a manager with no entry reads as
     * group 0.
     */
    private static final Map<ReactInstanceManager, Integer> GROUP_IDS = new WeakHashMap<>();
    private static final Map<ReactInstanceManager, BaseJsExecutorType.Type> EXECUTOR_TYPES = new WeakHashMap<>();
    /**
     * Per catalyst instance; a missing entry reads as false.
     */
    private static final Map<CatalystInstance, Boolean> REPORT_LOAD_MONITOR = new WeakHashMap<>();

    private PluginLoaderContext() {
    }

    public static KrnReactInstance createReactInstance(JsFramework framework, String bundleId, LoadingStateTrack loadingStateTrack,
            boolean createOption, JsExecutorConfig executorConfig, int groupId) {
        KrnReactInstance instance = new KrnReactInstance(framework, bundleId);
        // The info is null when the bundle is not installed, and then both the converted bundle
        // and its file are null too.
        BundleInfo installed = BundleInfoRepository.INSTANCE.getBundleGroup(null).getBundleInfo(bundleId);
        MediaInfo bundle = installed != null ? BundleInfoConverter.convert(installed) : null;
        File bundleFile = bundle != null ? bundle.bundleFile : null;
        ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                .setApplication(AppEnv.getApplication())
                .setJavaScriptExecutorFactory(new JSCExecutorFactory(AppEnv.packageName, AppEnv.model))
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
                .addPackage(new MainReactPackage())
                .addPackages(KrnManager.get().getKrnInitParams().getReactPackages())
                .setJSBundleLoader(JSBundleLoader.createFileLoader(bundleFile != null ? bundleFile.getAbsolutePath() : bundleId));
        // the instance's native and JS exceptions go to a KRN exception handler bound to it
        KrnExceptionHandler exceptionHandler = new KrnExceptionHandler();
        builder.setJSExceptionHandler(exceptionHandler);
        ReactInstanceManager manager = builder.build();
        // The handler has to be given to the builder before the manager exists, so the manager is
        // stored into it only after build().
        exceptionHandler.mReactInstanceManager$delegate.setValue(exceptionHandler, KrnExceptionHandler.properties[0], manager);
        instance.reactInstanceManager = manager;
        instance.setBundleInfo(bundle);
        // The same class lock guards the synchronized static getters, so readers never see one map
        // updated and not the other.
        synchronized (PluginLoaderContext.class) {
            GROUP_IDS.put(manager, groupId);
            // A null executor config is recorded as V8_JIT.
            EXECUTOR_TYPES.put(manager, executorConfig != null ? executorConfig.mType : BaseJsExecutorType.Type.V8_JIT);
        }
        // isFile also skips a path that is missing or is a directory; in that case the manager is
        // returned without its context being created.
        if (bundleFile != null && bundleFile.isFile()) {
            manager.createReactContextInBackground();
        }
        return instance;
    }

    public static void destroyReactInstance(KrnReactInstance instance) {
        KrnLogger.instance.logFrameworkMessage(instance.getJsFramework(), "destroy instance: " + instance);
        // The map entries for this manager are not removed here; they go once the manager is
        // garbage-collected.
        instance.getReactInstanceManager().destroy();
    }

    /** No page holds the instance. */
    public static boolean isUnused(KrnReactInstance instance) {
        // A count of 0, or below 0, counts as unused.
        return instance.getInUseCount() <= 0;
    }

    public static synchronized int getGroupId(ReactInstanceManager manager) {
        Integer groupId = GROUP_IDS.get(manager);
        return groupId != null ? groupId : 0;
    }

    public static synchronized BaseJsExecutorType.Type getJsExecutorType(KrnReactInstance instance) {
        // Returns null for an instance whose manager was not created by createReactInstance.
        return EXECUTOR_TYPES.get(instance.getReactInstanceManager());
    }

    public static synchronized void setReportLoadMonitor(CatalystInstance catalystInstance, boolean report) {
        REPORT_LOAD_MONITOR.put(catalystInstance, report);
    }

    public static synchronized boolean isReportLoadMonitor(CatalystInstance catalystInstance) {
        return Boolean.TRUE.equals(REPORT_LOAD_MONITOR.get(catalystInstance));
    }
}
