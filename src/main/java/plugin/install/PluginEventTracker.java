/*
 * Process-wide singleton that tracks plugin installs in progress. recordPluginStart creates one
 * PluginInstallRecord per plugin name in a shared concurrent map. PluginResultListener stamps that
 * record when a result arrives, and removeEvent takes it out and hands it to InstallResultReporter
 * on ThreadPools. A second map holds when each plugin was switched to UI priority, which
 * getSwitchToUiDelay uses to measure waiting time. The maps, the Gson and the context flags are
 * all created lazily by the Function0 initializers and then kept.
 */
package plugin.install;

import com.kwai.framework.plugin.PluginManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import threads.ThreadPools;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 按插件名记录安装过程，在结束时交由 [InstallResultReporter] 上报安装结果。
 */
public final class PluginEventTracker {
    public static final PluginEventTracker INSTANCE = new PluginEventTracker();
    /**
     * Kotlin lazy uses synchronized initialization by default, so only one thread runs each
     * initializer and its result is kept for later reads.
     */
    public static final Lazy isNewUserLazy = LazyKt.lazy(NewUserChecker.INSTANCE);
    public static final Lazy isMainProcessLazy = LazyKt.lazy(MainProcessChecker.INSTANCE);
    public static final Lazy eventMapLazy = LazyKt.lazy(EventMapInitializer.INSTANCE);
    public static final Lazy timestampMapLazy = LazyKt.lazy(TimestampMapInitializer.INSTANCE);
    public static final Lazy gsonLazy = LazyKt.lazy(GsonInitializer.INSTANCE);
    /**
     * Stays -1 until something assigns it. It is volatile so a write on one thread is seen by the
     * reporter thread that copies it into each record.
     */
    public static volatile long appLaunchFinishTimestamp = -1;

    private PluginEventTracker() {
    }

    public final ConcurrentHashMap<String, PluginInstallRecord> getEventMap() {
        Object apply = PatchProxy.apply(null, this, PluginEventTracker.class, "3");
        return apply != PatchProxyResult.class ? (ConcurrentHashMap) apply : (ConcurrentHashMap) eventMapLazy.getValue();
    }

    public final ConcurrentHashMap<String, Long> getSwitchToUiTimestamps() {
        Object apply = PatchProxy.apply(null, this, PluginEventTracker.class, "4");
        return apply != PatchProxyResult.class ? (ConcurrentHashMap) apply : (ConcurrentHashMap) timestampMapLazy.getValue();
    }

    /**
     * putIfAbsent keeps only the first switch time per plugin, so repeated calls never move it
     * later.
     */
    public final void markSwitchToUiPriority(String pluginName) {
        if (PatchProxy.applyVoidOneRefs(pluginName, this, PluginEventTracker.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        if (getSwitchToUiTimestamps().putIfAbsent(pluginName, System.currentTimeMillis()) == null) {
            System.currentTimeMillis();
        }
    }

    /**
     * Shares the instance lock with recordPluginStart. Because the record is removed before it is
     * reported, each record is reported at most once, and an unknown name does nothing.
     */
    public final synchronized void removeEvent(String pluginName) {
        if (PatchProxy.applyVoidOneRefs(pluginName, this, PluginEventTracker.class, "13")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        PluginInstallRecord record = getEventMap().remove(pluginName);
        if (record == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(record, "mEventMap.remove(pluginName) ?: return");
        InstallResultReporter reportTask = new InstallResultReporter(record);
        ThreadPools.execute(reportTask);
    }

    /**
     * Returns how long the install waited after its switch to UI priority. With start 1000, end
     * 5000 and a switch at 3000, the delay is 5000-3000=2000. With no switch recorded (read as 0),
     * or a switch at or before 1000, it is the full 4000.
     */
    public final long getSwitchToUiDelay(String pluginName, long startTimestamp, long endTimestamp) {
        Long switchTimestamp;
        if (PatchProxy.isSupport(PluginEventTracker.class)) {
            Object apply = PatchProxy.applyThreeRefs(pluginName, Long.valueOf(startTimestamp), Long.valueOf(endTimestamp), this, PluginEventTracker.class, "14");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).longValue();
            }
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        ConcurrentHashMap<String, Long> switchToUiTimestamps = getSwitchToUiTimestamps();
        if ((switchTimestamp = switchToUiTimestamps.get(pluginName)) == null) {
            switchTimestamp = 0L;
        }
        Intrinsics.checkNotNullExpressionValue(switchTimestamp, "mSwitchToUIPriorityTimestamp[pluginName] ?: 0L");
        long switchTime = switchTimestamp.longValue();
        if (switchTime <= startTimestamp) {
            return endTimestamp - startTimestamp;
        }
        return endTimestamp - switchTime;
    }

    public final synchronized void recordPluginStart(String pluginName, boolean isDownloaded, boolean retrying, int pluginType) {
        if (PatchProxy.isSupport(PluginEventTracker.class) && PatchProxy.applyVoidFourRefs(pluginName, Boolean.valueOf(isDownloaded), Boolean.valueOf(retrying), Integer.valueOf(pluginType), this, PluginEventTracker.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        boolean isFeature = PluginManager.INSTANCE.isFeaturePlugin(pluginType);
        // Retries return before the map is touched, so the first attempt's record and start time
        // are kept.
        if (retrying) {
            return;
        }
        try {
            // The get and put run under the method's lock, so concurrent starts for one name
            // create a single record, and this method never overwrites an existing one.
            if (getEventMap().get(pluginName) == null) {
                PluginInstallRecord it = new PluginInstallRecord();
                // PatchProxy may take over the pluginName assignment on the new record.
                if (!PatchProxy.applyVoidOneRefs(pluginName, it, PluginInstallRecord.class, "1")) {
                    Intrinsics.checkNotNullParameter(pluginName, "<set-?>");
                    it.pluginName = pluginName;
                }
                it.isDownloaded = isDownloaded;
                it.startTimestamp = System.currentTimeMillis();
                it.isFeature = isFeature;
                getEventMap().put(pluginName, it);
            }
        } catch (Throwable e) {
        }
    }
}
