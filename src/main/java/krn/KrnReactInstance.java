/*
 * Tracks one React instance bound to a JS framework and a bundle: its lifecycle state, foreground
 * flag, usage counters, preload timing, and the ReactInstanceManager that owns the bridge.
 * reactInstanceManager must be assigned before getReactInstanceManager, getCatalystInstance,
 * toString or onMemoryPressure run, because those calls throw an uninitialized property error
 * while it is null. updateState stores a new state only when it passes the isAtLeast test,
 * markStart records the start times once, and reportPreloadUsage may send an analytics event and
 * then stamps preloadTime.
 */
package krn;

import android.os.SystemClock;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.MemoryPressureListener;
import com.facebook.react.bridge.ReactContext;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.instance.KrnReactInstanceState;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import analytics.AnalyticsLogger;

import switches.SwitchConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

import media.MediaInfo;

import kotlin.collections.MapsKt;

import stats.BundleInfo;

import preload.PreloadReporter;

public final class KrnReactInstance {
    public String bundleId;
    public final JsFramework jsFramework;
    /**
     * Set to IDLE by the constructor; updateState ignores values that fail isAtLeast against it.
     */
    public KrnReactInstanceState state;
    public boolean foreground;
    public ReactInstanceManager reactInstanceManager;
    public MediaInfo bundleInfo;
    public BundleInfo metrics;
    public int inUseCount;
    public boolean pendingReload;
    /**
     * Zero until reportPreloadUsage first runs; after that it holds the elapsedRealtime of that
     * call.
     */
    public long preloadTime;
    public String sceneType;
    public boolean preloaded;
    public int retryCount;
    /**
     * -1 means markStart has not run. startElapsed uses the monotonic clock for durations, and
     * startWallClock uses the wall clock for timestamps.
     */
    public long startElapsed = -1;
    public long startWallClock = -1;

    public final MediaInfo getBundleInfo() {
        return this.bundleInfo;
    }

    public final BundleInfo getMetrics() {
        return this.metrics;
    }

    public final long getWallClockStart() {
        return this.startWallClock;
    }

    public final String getBundleId() {
        return this.bundleId;
    }

    public final int getInUseCount() {
        return this.inUseCount;
    }

    public final JsFramework getJsFramework() {
        return this.jsFramework;
    }

    public final long getPreloadTime() {
        return this.preloadTime;
    }

    public final KrnReactInstanceState getState() {
        return this.state;
    }

    public final boolean isForeground() {
        return this.foreground;
    }

    public final CatalystInstance getCatalystInstance() {
        Object apply = PatchProxy.apply(null, this, KrnReactInstance.class, "7");
        if (apply != PatchProxyResult.class) {
            return (CatalystInstance) apply;
        }
        ReactInstanceManager manager = this.reactInstanceManager;
        if (manager == null) {
            // This is Kotlin's lateinit check: it throws when the manager has not been assigned
            // yet.
            Intrinsics.throwUninitializedPropertyAccessException("reactInstanceManager");
        }
        ReactContext currentReactContext = manager.getCurrentReactContext();
        // Returns null while there is no React context, or while the context has no catalyst
        // instance, so callers must handle null.
        if (currentReactContext == null || !currentReactContext.hasCatalystInstance()) {
            return null;
        }
        return currentReactContext.getCatalystInstance();
    }

    public final void markStart() {
        // The -1 guard turns later calls into no-ops, so the first start time is kept.
        if (!PatchProxy.applyVoid(null, this, KrnReactInstance.class, "5") && this.startElapsed == -1) {
            this.startElapsed = SystemClock.elapsedRealtime();
            this.startWallClock = System.currentTimeMillis();
        }
    }

    public final ReactInstanceManager getReactInstanceManager() {
        Object apply = PatchProxy.apply(null, this, KrnReactInstance.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ReactInstanceManager) apply;
        }
        ReactInstanceManager manager = this.reactInstanceManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reactInstanceManager");
        }
        return manager;
    }

    public final void reportPreloadUsage() {
        if (PatchProxy.applyVoid(null, this, KrnReactInstance.class, "6")) {
            return;
        }
        // Only the first use of a preloaded instance is reported
        if (this.preloadTime == 0 && this.sceneType != null) {
            PreloadReporter reporter = PreloadReporter.INSTANCE;
            if (!PatchProxy.applyVoidOneRefs(this, reporter, PreloadReporter.class, "1")) {
                // The event is only logged when the switch is enabled, but preloadTime is still
                // stamped below either way, so a disabled switch drops this report for good.
                if (SwitchConfig.INSTANCE.isEnabled()) {
                    AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                    Pair[] pairs = new Pair[4];
                    pairs[0] = TuplesKt.to("bundleId", getBundleId());
                    MediaInfo info = getBundleInfo();
                    // versionCode is sent as null when no bundle info has been set.
                    pairs[1] = TuplesKt.to("versionCode", info != null ? Integer.valueOf(info.versionCode) : null);
                    pairs[2] = TuplesKt.to("sceneType", this.sceneType);
                    pairs[3] = TuplesKt.to("state", getState().name());
                    logger.logEvent("krn_preload_usage", MapsKt.mapOf(pairs));
                }
            }
        }
        // Runs on every call, even when nothing was reported. If the first call had a null
        // sceneType, later calls see a nonzero preloadTime and never report.
        this.preloadTime = SystemClock.elapsedRealtime();
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, KrnReactInstance.class, "4");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[jsFramework=");
        sb.append(this.jsFramework);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", inUseCount=");
        sb.append(this.inUseCount);
        sb.append(", bundleId=");
        sb.append(this.bundleId);
        sb.append(", groupId=");
        // Both groupId and reactInstance need the manager, so toString throws before it is
        // assigned.
        ReactInstanceManager managerForGroup = this.reactInstanceManager;
        if (managerForGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reactInstanceManager");
        }
        sb.append(PluginLoaderContext.getGroupId(managerForGroup));
        sb.append(", ");
        sb.append("reactInstance=");
        ReactInstanceManager managerForInstance = this.reactInstanceManager;
        if (managerForInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reactInstanceManager");
        }
        sb.append((Object) managerForInstance);
        sb.append(", instanceKey=");
        // instanceKey prints the catalyst instance's hash code, or null when there is none.
        CatalystInstance catalystInstance = getCatalystInstance();
        sb.append(catalystInstance != null ? Integer.valueOf(catalystInstance.hashCode()) : null);
        sb.append(']');
        return sb.toString();
    }

    public final void setBundleInfo(MediaInfo krnBundleInfo) {
        this.bundleInfo = krnBundleInfo;
    }

    public final void updateState(KrnReactInstanceState krnReactInstanceState) {
        if (!PatchProxy.applyVoidOneRefs((Object) krnReactInstanceState, this, KrnReactInstance.class, "3")) {
            Intrinsics.checkNotNullParameter(krnReactInstanceState, "value");
            // The new value is stored only when isAtLeast(current state) holds; any other value is
            // ignored.
            if (krnReactInstanceState.isAtLeast(this.state)) {
                this.state = krnReactInstanceState;
            }
        }
    }

    public final void onMemoryPressure(int level) {
        // The body runs when PatchProxy has no support for this class, or when the patched call
        // does not handle it.
        if (!PatchProxy.isSupport(KrnReactInstance.class) || !PatchProxy.applyVoidOneRefs(level, this, KrnReactInstance.class, "8")) {
            CatalystInstance catalystInstance = getCatalystInstance();
            // Only a catalyst instance that implements MemoryPressureListener receives the level;
            // a null instance fails the instanceof test and is skipped.
            if (catalystInstance instanceof MemoryPressureListener) {
                ((MemoryPressureListener) catalystInstance).handleMemoryPressure(level);
            }
        }
    }

    public final void setForeground(boolean value) {
        this.foreground = value;
        // Entering the foreground sets pendingReload, while passing false leaves pendingReload
        // unchanged.
        if (value) {
            this.pendingReload = true;
        }
    }

    public KrnReactInstance(JsFramework jsFramework, String id) {
        Intrinsics.checkNotNullParameter(jsFramework, "jsFramework");
        Intrinsics.checkNotNullParameter(id, "id");
        this.jsFramework = jsFramework;
        this.bundleId = id;
        // Every instance starts IDLE; the other fields keep their defaults until assigned.
        this.state = KrnReactInstanceState.IDLE;
    }
}
