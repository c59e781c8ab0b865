/*
 * Listener that ReactInstancePool.createInstance attaches to each instance it creates, holding
 * that instance, its pool, the requested bundle id and the load-monitor flag. When the React
 * context is initialized, it marks the instance started and moves it to READY. It also records a
 * one-time JS runtime timing for the React core bundle, schedules pool work on the JS and
 * native-module queues and forwards the load-monitor flag to the catalyst. Method a unregisters
 * the listener and schedules removal of this manager's key from every framework pool in the engine
 * registry. Each method first asks PatchProxy and returns early when PatchProxy reports a
 * replacement result.
 */
package app.react.pool;

import android.os.SystemClock;

import bq.MapHostView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.queue.MessageQueueThread;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.instance.KrnReactInstanceState;
import com.kwai.robust.PatchProxy;

import da.ImagePreviewFragmentPresenter;

import eo.KrnManager;
import eo.RuntimeConfig;

import krnlog.KrnLog;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import util.DelayedTasks;

import krn.KrnInstanceEventListener;
import krn.KrnLogger;
import krn.KrnReactInstance;
import krn.PluginLoaderContext;

import vp.EngineRegistry;

public final class InstanceReadyListener implements KrnInstanceEventListener {
    public final KrnReactInstance instance;
    public final ReactInstancePool pool;
    public final String bundleId;
    public final boolean reportLoadMonitor;

    @Override
    public void a(ReactContext reactContext, CatalystInstance catalystInstance) {
        if (PatchProxy.applyVoidTwoRefsWithListener(reactContext, catalystInstance, this, InstanceReadyListener.class, "2")) {
            return;
        }
        // Unregistering comes before the shutdown check, so this listener is detached even when no
        // cleanup gets scheduled.
        this.instance.getReactInstanceManager().removeReactInstanceEventListener(this);
        KrnManager krnManager = KrnManager.get();
        // After KrnManager has shut down, no cleanup is posted, but onMethodExit is still reported
        // before returning.
        if (krnManager.isShutdown()) {
            PatchProxy.onMethodExit(InstanceReadyListener.class, "2");
            return;
        }
        DelayedTasks.post(new Runnable() {
            @Override
            public final void run() {
                if (PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
                    return;
                }
                EngineRegistry registry = RuntimeConfig.instance.getEngineRegistry();
                // The manager's hashCode is the instance key. It appears in the cleanFramework
                // message and is passed to removePoolInstance for every pool.
                int hashCode = InstanceReadyListener.this.instance.getReactInstanceManager().hashCode();
                // Holding the registry's monitor makes the walk over poolsByFramework and the
                // per-entry removals one step relative to other code synchronized on the same
                // registry.
                synchronized (registry) {
                    if (!PatchProxy.isSupport(EngineRegistry.class)
                            || !PatchProxy.applyVoidOneRefs(Integer.valueOf(hashCode), registry, EngineRegistry.class, "13")) {
                        for (Map.Entry entry : registry.poolsByFramework.entrySet()) {
                            registry.cleanFramework((JsFramework) entry.getKey(),
                                    "try to clean when catalyst is destroyed, instanceKey=" + hashCode);
                            registry.removePoolInstance((ReactInstancePool) entry.getValue(), hashCode);
                        }
                    }
                }
                PatchProxy.onMethodExit(getClass(), "1");
            }
        });
        PatchProxy.onMethodExit(InstanceReadyListener.class, "2");
    }

    @Override
    public void onReactContextInitialized(ReactContext reactContext) {
        if (PatchProxy.applyVoidOneRefsWithListener(reactContext, this, InstanceReadyListener.class, "1")) {
            return;
        }
        // The timing applies only to the core bundle of a REACT framework pool. The static
        // jsRuntimeFinishReported flag limits it to the first such initialization in the process.
        if (Intrinsics.areEqual("core", this.bundleId) && this.pool.framework == JsFramework.REACT) {
            if (!PatchProxy.applyVoid(null, null, MapHostView.class, "4") && !MapHostView.jsRuntimeFinishReported) {
                MapHostView.jsRuntimeFinishReported = true;
                long startTime = KrnManager.get().getTimingRecord().getStartTime();
                // The cost is measured from KrnManager's recorded start time. For example, a start
                // of 1000 ms and an elapsedRealtime of 1450 ms records 450.
                MapHostView.jsRuntimeFinishCost = SystemClock.elapsedRealtime() - startTime;
                KrnLog.log("[perfOpt]onKrnPreloadJsRuntimeFinish=" + MapHostView.jsRuntimeFinishCost);
            }
        }
        // Every initialized instance, core or not, is marked started, whether or not the timing
        // branch ran.
        this.instance.markStart();
        KrnReactInstance reactInstance = this.instance;
        // The READY transition and the creation log run only when PatchProxy reports no
        // replacement for this PluginLoaderContext step.
        if (!PatchProxy.applyVoidOneRefs(reactInstance, null, PluginLoaderContext.class, "2")) {
            reactInstance.updateState(KrnReactInstanceState.READY);
            KrnLogger.instance.logFrameworkMessage(reactInstance.getJsFramework(), "instance has created: " + reactInstance);
        }
        // A null context skips both queue tasks and the load-monitor flag.
        if (reactContext != null) {
            ReactInstancePool instancePool = this.pool;
            ReactInstanceManager reactInstanceManager = this.instance.getReactInstanceManager();
            // The catalyst, its queue configuration and each queue thread are null-checked in
            // turn. A missing JS queue thread does not stop the native-modules task from being
            // queued.
            if (!PatchProxy.applyVoidTwoRefs(reactInstanceManager, reactContext, instancePool, ReactInstancePool.class, "24") && reactContext.hasCatalystInstance()) {
                CatalystInstance catalystInstance = reactContext.getCatalystInstance();
                if (catalystInstance != null) {
                    ReactQueueConfiguration reactQueueConfiguration = catalystInstance.getReactQueueConfiguration();
                    if (reactQueueConfiguration != null) {
                        MessageQueueThread jsQueueThread = reactQueueConfiguration.getJSQueueThread();
                        if (jsQueueThread != null) {
                            // Each task gets the pool, the manager and the catalyst, and runs on
                            // its own queue thread rather than the caller's.
                            jsQueueThread.runOnQueue(new JsQueueThreadTask(instancePool, reactInstanceManager, catalystInstance));
                        }
                        MessageQueueThread nativeModulesQueueThread = reactQueueConfiguration.getNativeModulesQueueThread();
                        if (nativeModulesQueueThread != null) {
                            nativeModulesQueueThread.runOnQueue(new NativeModulesQueueTask(instancePool, reactInstanceManager, catalystInstance));
                        }
                    }
                }
            }
            // This lookup sits outside the gate above, so the flag is set whenever a non-null
            // catalyst is returned, even if the queue tasks were skipped.
            CatalystInstance catalystInstance2 = reactContext.getCatalystInstance();
            if (catalystInstance2 != null) {
                PluginLoaderContext.setReportLoadMonitor(catalystInstance2, this.reportLoadMonitor);
            }
        }
        PatchProxy.onMethodExit(InstanceReadyListener.class, "1");
    }

    @Override
    public void c(ReactInstanceManager reactInstanceManager, Throwable th) {
        // c, d and e forward to ImagePreviewFragmentPresenter, passing this listener as the first
        // argument.
        ImagePreviewFragmentPresenter.handleError(this, reactInstanceManager, th);
    }

    @Override
    public void d(CatalystInstance catalystInstance) {
        ImagePreviewFragmentPresenter.handleCatalystInstance(this, catalystInstance);
    }

    @Override
    public void e(ReactContext reactContext) {
        ImagePreviewFragmentPresenter.handleReactContext(this, reactContext);
    }

    public InstanceReadyListener(KrnReactInstance instance, ReactInstancePool pool, String bundleId, boolean reportLoadMonitor) {
        this.instance = instance;
        this.pool = pool;
        this.bundleId = bundleId;
        this.reportLoadMonitor = reportLoadMonitor;
    }
}
