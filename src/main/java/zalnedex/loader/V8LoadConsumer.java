/*
 * Handles the status emitted when the V8 runtime load finishes. A nonzero status is taken as the
 * runtime version and starts the full setup; zero is reported as a failure. The setup writes
 * process-wide statics on TachikomaApi, TKCoreManager, TKImageConfig, TKDebugManager, TKLog and
 * EventData. The EventData flags are set only after the core is configured, and the success event
 * is posted after those flags. Native preload, the load report, an optional debug toast and
 * debug-tool registration come last.
 */
package zalnedex.loader;

import android.app.Application;
import android.text.TextUtils;

import appenv.AppEnv;

import com.kuaishou.tachikoma.api.TachikomaApi;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.debug.KdsDevtoolsHelper;
import com.zalnedex.core.debug.TKDebugManager;
import com.zalnedex.core.manager.bundle.inner.InnerBundleInfo;
import com.tkruntime.v8.CalnoRo;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.utility.Log;
import com.velbeno.utility.SystemUtil;

import io.reactivex.functions.Consumer;

import debugtools.DebugToolRegistry;

import imageimpl.DefaultImageLoader;
import imageimpl.ImageLoaderProvider;
import imageimpl.TKImageHandler;

import java.util.Set;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import nativelib.NativeLibLoader;

import routerbridge.RouterAdapterWrapper;

import tkapi.LogAdapterWrapper;
import tkapi.NetworkAdapterWrapper;
import tkapi.ReportAdapterWrapper;
import tkapi.TKApiFlags;
import tkapi.TraceLogger;

import tkbridge.TKBridgeAdapter;

import tkcore.TKCoreFlags;
import tkcore.TKCoreManager;

import tkdebug.DebugListener;
import tkdebug.TKDebugSettings;
import tkdebug.TKDebugStorage;

import tkdebugtool.ZalnedexDebugTool;

import tkengine.TKEngine;

import tkevent.TKV8SoLoadSuccessEvent;

import tkhost.TKHostConfig;

import tkimage.TKImageConfig;

import tkimageloader.TKImageLoader;

import tklog.TKLog;

import tknetwork.TKNetworkAdapter;

import tkplugin.TKLoadReporter;
import tkplugin.TKLoadTimeRecorder;

import tkrouter.TKRouterAdapter;

import tkrouting.TKRouterHolder;

import tkstorage.TKStorageAdapter;

import tkutil.MainThread;
import tkutil.TKContextHolder;

/**
 * Finishes Zalnedex setup after the V8 runtime has loaded. It records timing, registers adapters,
 * marks the core initialized, then posts the loaded event.
 */
public final class V8LoadConsumer<T> implements Consumer<Integer> {
    /**
     * Start time given at construction; it is passed unchanged as the first timestamp to
     * TKLoadReporter and to the EventData hook.
     */
    public final long startTime;
    /**
     * Shared mutable timestamp. Its element is read once at the start of the success path, so
     * writes made after that point are not reported.
     */
    public final Ref.LongRef timerRef;

    public V8LoadConsumer(final long startTime, final Ref.LongRef timerRef) {
        this.startTime = startTime;
        this.timerRef = timerRef;
    }

    @Override
    public void accept(final Integer status) {
        // A PatchProxy call returning true means a hook handled the call, and the method returns
        // at once. Guards written as !isSupport || !apply run their block whenever the class has
        // no hook support or the hook declines.
        if (PatchProxy.applyVoidOneRefs(status, this, V8LoadConsumer.class, "1")) {
            return;
        }
        // Zero falls to the else branch as an invalid status; any other value is a version, so 2
        // runs the setup with version 2. A null also enters this branch but is rejected just
        // below.
        if (status == null || status != 0) {
            // The V8 runtime is loaded: finish setting up Zalnedex
            EventData eventData = EventData.instance;
            // Throws NullPointerException for a null status, so nothing below runs in that case.
            Intrinsics.checkNotNullExpressionValue(status, "it");
            int version = status;
            long subscribeTime = timerRef.element;
            // The whole setup below runs unless a supported EventData hook takes the version and
            // both timestamps.
            if (!PatchProxy.isSupport(EventData.class)
                    || !PatchProxy.applyVoidFourRefs(9, version, startTime, subscribeTime, eventData, EventData.class, "6")) {
                TKLoadTimeRecorder loadTimeRecorder = TKLoadTimeRecorder.getInstance();
                if (!PatchProxy.applyVoid(null, loadTimeRecorder, TKLoadTimeRecorder.class, "3")) {
                    // Stamped before any Tachikoma setup, so setup cost is not counted in the V8
                    // load end time.
                    loadTimeRecorder.v8LoadEndTime = System.currentTimeMillis();
                }
                if (!PatchProxy.applyVoid(null, eventData, EventData.class, "9")) {
                    TachikomaApi.registerPackage("com.zalnedex.kwai.tach");
                    // The debug package is registered only in debug builds, after the main
                    // package.
                    if (AppEnv.isDebug()) {
                        TachikomaApi.registerPackage("com.zalnedex.debug");
                    }
                }
                TachikomaApi initApi = TachikomaApi.getInstance();
                Application application = AppEnv.getApplication();
                TKHostConfig hostConfig = new TKHostConfig();
                // The same Application and one new TKHostConfig are given to both TachikomaApi and
                // TKCoreManager; Boolean.TRUE goes only to the hooks.
                if (!PatchProxy.isSupport(TachikomaApi.class)
                        || !PatchProxy.applyVoidThreeRefs(application, hostConfig, Boolean.TRUE, initApi, TachikomaApi.class, "5")) {
                    long initStart = 0L;
                    Boolean traceEnabled = TKApiFlags.traceEnabled;
                    // With tracing on, a TraceLogger is installed on CalnoRo and initStart is
                    // stamped so the cost can be logged later. With tracing off, initStart stays 0
                    // and is never read.
                    if (traceEnabled) {
                        initStart = System.currentTimeMillis();
                        CalnoRo.setLogger(new TraceLogger(initApi));
                        CalnoRo.traceLog("TachikomaApi", "init");
                    }
                    initApi.application = application;
                    TKCoreManager coreManager = TKCoreManager.getInstance();
                    if (!PatchProxy.isSupport(TKCoreManager.class)
                            || !PatchProxy.applyVoidThreeRefs(application, hostConfig, Boolean.TRUE, coreManager, TKCoreManager.class, "1")) {
                        TKCoreManager.application = application;
                        coreManager.hostConfig = hostConfig;
                        // The context holder keeps the application context rather than the
                        // Application object itself.
                        if (!PatchProxy.applyVoidOneRefs(application, null, TKContextHolder.class, "1")) {
                            TKContextHolder.context = application.getApplicationContext();
                        }
                        (coreManager.engine = TKEngine.getInstance()).setEnabled(true);
                    }
                    // Logs milliseconds since initStart: a start at 1000 and a finish at 1012 logs
                    // "init cost 12".
                    if (traceEnabled) {
                        CalnoRo.traceLog("TachikomaApi",
                                "isLazyInitClassProxy = true, init cost " + (System.currentTimeMillis() - initStart));
                    }
                }
                // Each adapter block has the same shape: create the adapter, then install it
                // unless the hook handles it. The log, report, router and network adapters are
                // installed inside wrappers, while the bridge and storage adapters are installed
                // as created.
                TachikomaApi bridgeApi = TachikomaApi.getInstance();
                TKBridgeAdapter bridgeAdapter = new TKBridgeAdapter();
                if (!PatchProxy.applyVoidOneRefs(bridgeAdapter, bridgeApi, TachikomaApi.class, "4")) {
                    TKCoreManager.getInstance().bridgeAdapter = bridgeAdapter;
                }
                TachikomaApi logApi = TachikomaApi.getInstance();
                TKLogAdapter logAdapter = new TKLogAdapter();
                if (!PatchProxy.applyVoidOneRefs(logAdapter, logApi, TachikomaApi.class, "2")) {
                    TKCoreManager.getInstance().logAdapter = new LogAdapterWrapper(logApi, logAdapter);
                }
                TachikomaApi reportApi = TachikomaApi.getInstance();
                TKReportAdapter reportAdapter = new TKReportAdapter();
                if (!PatchProxy.applyVoidOneRefs(reportAdapter, reportApi, TachikomaApi.class, "3")) {
                    TKCoreManager.getInstance().reportAdapter = new ReportAdapterWrapper(reportAdapter);
                }
                TachikomaApi routerApi = TachikomaApi.getInstance();
                TKRouterAdapter routerAdapter = new TKRouterAdapter();
                if (!PatchProxy.applyVoidOneRefs(routerAdapter, routerApi, TachikomaApi.class, "13")) {
                    TKRouterHolder.adapter = new RouterAdapterWrapper(routerAdapter);
                }
                TachikomaApi networkApi = TachikomaApi.getInstance();
                TKNetworkAdapter networkAdapter = new TKNetworkAdapter();
                if (!PatchProxy.applyVoidOneRefs(networkAdapter, networkApi, TachikomaApi.class, "25")) {
                    TKCoreManager.getInstance().networkAdapter = new NetworkAdapterWrapper(networkApi, networkAdapter);
                }
                TachikomaApi storageApi = TachikomaApi.getInstance();
                TKStorageAdapter storageAdapter = new TKStorageAdapter();
                if (!PatchProxy.applyVoidOneRefs(storageAdapter, storageApi, TachikomaApi.class, "26")) {
                    TKCoreManager.getInstance().storageAdapter = storageAdapter;
                }
                TKImageConfig loaderImageConfig = TKImageConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(loaderImageConfig, "TKImageConfig.getInstance()");
                // PatchProxy.apply returns PatchProxyResult.class when no hook handled the call,
                // and DefaultImageLoader is used then. Otherwise the hook's return value is cast
                // to TKImageLoader.
                Object loaderResult = PatchProxy.apply(null, null, ImageLoaderProvider.class, "1");
                loaderImageConfig.imageLoader = loaderResult != PatchProxyResult.class ? (TKImageLoader) loaderResult : new DefaultImageLoader();
                TKImageConfig handlerImageConfig = TKImageConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(handlerImageConfig, "TKImageConfig.getInstance()");
                // The image handler is always replaced by a new TKImageHandler, with no hook
                // check.
                handlerImageConfig.imageHandler = new TKImageHandler();
                TachikomaApi resultApi = TachikomaApi.getInstance();
                if (!PatchProxy.isSupport(TachikomaApi.class)
                        || !PatchProxy.applyVoidOneRefs(Boolean.TRUE, resultApi, TachikomaApi.class, "7")) {
                    if (TKApiFlags.traceEnabled) {
                        CalnoRo.traceLog("TachikomaApi", "setInitResult: true");
                    }
                    TKCoreManager manager = TKCoreManager.getInstance();
                    // Runs only while the initialized flag is false and sets it, so a later accept
                    // skips the debug tooling and log configuration.
                    if ((!PatchProxy.isSupport(TKCoreManager.class)
                            || !PatchProxy.applyVoidOneRefs(Boolean.TRUE, manager, TKCoreManager.class, "2")) && !manager.initialized) {
                        manager.initialized = true;
                        if (manager.initialized && !PatchProxy.applyVoid(null, manager, TKCoreManager.class, "9")) {
                            // Release mode skips all debug tooling below, but not the log
                            // configuration that follows it.
                            boolean releaseMode = manager.isReleaseMode();
                            boolean verboseDefault = false;
                            if (!releaseMode) {
                                // Debug tooling, set up only outside release mode
                                Object debugResult = PatchProxy.apply(null, null, TKDebugManager.class, "1");
                                boolean devtoolsEnabled;
                                if (debugResult != PatchProxyResult.class) {
                                    devtoolsEnabled = (Boolean) debugResult;
                                } else if (TKCoreFlags.debugEnabled) {
                                    String frontendIp = TKDebugStorage.get().getDevtoolsFrontendIp();
                                    if (!TextUtils.isEmpty(frontendIp)) {
                                        // Created lazily and kept in a static field, so later
                                        // calls reuse the same helper.
                                        if (TKDebugManager.devtoolsHelper == null) {
                                            TKDebugManager.devtoolsHelper = new KdsDevtoolsHelper();
                                        }
                                        KdsDevtoolsHelper helper = TKDebugManager.devtoolsHelper;
                                        if (!PatchProxy.applyVoidOneRefs(frontendIp, helper, KdsDevtoolsHelper.class,
                                                "1")) {
                                            TKLog.info("KdsDevtoolsHelper", "setKdsDevtoolsFrontendIp: " + frontendIp);
                                            KdsDevtoolsHelper.frontendIp = frontendIp;
                                        }
                                        devtoolsEnabled = true;
                                    } else {
                                        devtoolsEnabled = false;
                                    }
                                } else {
                                    devtoolsEnabled = false;
                                }
                                // Connects with the Application stored on TKCoreManager earlier in
                                // this method. A null helper is skipped, which can happen when the
                                // switch came from the hook instead of the IP path.
                                if (devtoolsEnabled) {
                                    Application debugApplication = TKCoreManager.application;
                                    if (!PatchProxy.applyVoidOneRefs(debugApplication, null, TKDebugManager.class,
                                            "2")) {
                                        KdsDevtoolsHelper helper = TKDebugManager.devtoolsHelper;
                                        if (helper != null) {
                                            helper.connect(debugApplication);
                                        }
                                    }
                                }
                                // Optional debug classes are looked up reflectively
                                if (TKDebugStorage.get().isConsoleEnabled() && !PatchProxy.applyVoid(null, null,
                                        TKDebugManager.class, "12")) {
                                    // Loads the console handler, calls its static
                                    // initDebugWebSocket, then caches sendLog and clear. Any
                                    // failure is swallowed, and the fields after the failing step
                                    // are not assigned.
                                    try {
                                        (TKDebugManager.consoleHandlerClass = Class.forName("com.zalnedex.debug.util.console.TKConsoleHandler"))
                                                .getDeclaredMethod("initDebugWebSocket").invoke(null);
                                        TKDebugManager.sendLogMethod = TKDebugManager.consoleHandlerClass.getDeclaredMethod("sendLog",
                                                String.class, String.class, String.class, Throwable.class);
                                        TKDebugManager.clearMethod = TKDebugManager.consoleHandlerClass.getDeclaredMethod("clear");
                                    } catch (Throwable e) {
                                        e.getMessage();
                                    }
                                }
                                if (TKDebugStorage.get().isBundleUpdateEnabled() && !PatchProxy.applyVoid(null, null,
                                        TKDebugManager.class, "17")) {
                                    // Runs only when bundle update is enabled in debug storage; it
                                    // caches an update method taking InnerBundleInfo, and failures
                                    // are swallowed.
                                    try {
                                        TKDebugManager.updateMethod = (TKDebugManager.bundleUpdateHandlerClass = Class.forName("com.zalnedex.debug.util.console.DebugBundleUpdateHandler"))
                                                .getDeclaredMethod("update", InnerBundleInfo.class);
                                    } catch (Throwable e) {
                                        e.getMessage();
                                    }
                                }
                                // Unlike the two lookups above, this exporter lookup has no
                                // storage switch and runs whenever the hook does not handle it.
                                if (!PatchProxy.applyVoid(null, null, TKDebugManager.class, "15")) {
                                    try {
                                        TKDebugManager.getDebugInfoMethod = (TKDebugManager.debugInfoExporterClass = Class.forName("com.zalnedex.debug.util.TKDebugInfoExporter"))
                                                .getDeclaredMethod("getTKDebugInfo", String.class, String.class);
                                    } catch (Throwable e) {
                                        e.getMessage();
                                    }
                                }
                                // Listeners are notified after all reflective lookups have been
                                // attempted; a null set is skipped.
                                if (!PatchProxy.applyVoid(null, null, TKDebugManager.class, "7")) {
                                    Set<DebugListener> listeners = TKDebugManager.listeners;
                                    if (listeners != null) {
                                        for (DebugListener listener : listeners) {
                                            listener.onDebugReady();
                                        }
                                    }
                                }
                            }
                            boolean logEnabled = manager.getLogConfig().isLogEnabled();
                            if (!PatchProxy.isSupport(TKLog.class)
                                    || !PatchProxy.applyVoidOneRefs(logEnabled, null, TKLog.class, "1")) {
                                // OR-ing means this never turns logging off: if enabled was
                                // already true, it stays true whatever the config says.
                                TKLog.enabled = TKLog.enabled || logEnabled;
                                // Verbose becomes true only when debug mode, non-release mode and
                                // the stored verbose switch all hold. Otherwise it is set to
                                // false, which overwrites any earlier value.
                                TKLog.verbose = TKCoreManager.getInstance().isDebugMode() && !TKCoreManager.getInstance().isReleaseMode() && TKDebugStorage.get().isVerboseLogEnabled() ? true : verboseDefault;
                            }
                        }
                    }
                }
                // These flags are set before the event is posted, so subscribers reacting to it
                // find the runtime marked loaded with its version. They are set even when inner
                // hooks skipped earlier blocks.
                EventData.tkInitialized = true;
                EventData.v8SoLoaded = true;
                EventData.v8Version = version;
                Log.info("Zalnedex", "post TKV8SoLoadSuccessEvent");
                RxBus.INSTANCE.post(new TKV8SoLoadSuccessEvent());
                // End time for the report, taken before the preload below, so preload time is not
                // part of the reported span.
                long currentTimeMillis = System.currentTimeMillis();
                if (!PatchProxy.applyVoid(null, eventData, EventData.class, "8")) {
                    try {
                        // The static flag makes yoga load at most once after a successful load; if
                        // loading throws, the flag stays false. Any throw from the load or from
                        // the preload is logged and swallowed, so the report below still runs.
                        if (!EventData.yogaLoaded) {
                            Log.d("Zalnedex", "yoga so not load");
                            NativeLibLoader.load("yoga");
                            EventData.yogaLoaded = true;
                        }
                        TachikomaApi.getInstance().preload();
                    } catch (Throwable e) {
                        Log.d("Zalnedex", "zalnedex preLoad exception: " + Log.getStackTraceString(e));
                    }
                }
                // Reports the constructor start time, the subscribe time read earlier and the end
                // time, for example 1000, 1200 and 1500; the other arguments are fixed.
                TKLoadReporter.instance.report(1, 9, -1, "", startTime, subscribeTime, currentTimeMillis);
                // The toast needs test mode, a debug build and the stored toast switch, and it is
                // posted to the main thread instead of being shown here.
                if (SystemUtil.isTestMode() && AppEnv.isDebug()) {
                    TKDebugSettings debugSettings = TKDebugStorage.get();
                    Intrinsics.checkNotNullExpressionValue(debugSettings, "TKDebugStorage.get()");
                    if (debugSettings.isV8LoadToastEnabled()) {
                        MainThread.post(new V8LoadToast(version));
                    }
                }
                // The hook is consulted before the debug-build check, so it is called in every
                // build type.
                if (!PatchProxy.applyVoid(null, null, ZalnedexDebugTool.class, "1") && AppEnv.isDebug()) {
                    DebugToolRegistry.register("zalnedex", new ZalnedexDebugTool());
                }
                Log.info("Zalnedex", "load v8 success");
            }
        } else {
            // A zero status reports failure with the same fixed pair ErrorLogger uses; no flags
            // are set and no event is posted.
            String message = "doOnNext: loadStatus invalid";
            EventData.instance.reportLoadFailed(10, 6, new Throwable(message));
        }
    }
}
