/*
 * Tracks the state of session and surface tasks by integer id, in one concurrent map per
 * TaskScheduleType. A task is expected to go through scheduleTask (inserted as SCHEDULING only if
 * its id is absent), then runTask (overwritten as RUNNING), then finishTask (removed). cancelTask
 * drops an entry only while it is still SCHEDULING. Every public entry point does nothing when the
 * lazily read config flag is off, and the manager only logs conflicts; it never runs work itself.
 * One shared instance comes from Companion.getInstance.
 */
package com.kwai.library.kwaiplayerkit.framework.schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Looper;

import playerplugins.PlayerKitPlugins;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PerfWorkScheduleManager {

    public final ConcurrentMap<Integer, ScheduleInfo> sessionTasks = new ConcurrentHashMap<>();
    public final ConcurrentMap<Integer, ScheduleInfo> surfaceTasks = new ConcurrentHashMap<>();
    /**
     * Evaluated on the first isEnabled call and then cached for the life of this instance, so
     * later config changes are not seen.
     */
    public final Lazy perfOptEnabled = LazyKt.lazy(PerfOptEnabledSupplier.INSTANCE);
    public final boolean isEnabled() {
        return (Boolean) this.perfOptEnabled.getValue();
    }
    public final void logInfo(String msg) {
        PlayerKitPlugins.getPlayerKitLog().i("PerfWorkScheduleManager", msg);
    }
    public final void logUnexpectedEvent(String msg) {
        PlayerKitPlugins.getPlayerKitLog().w("PerfWorkScheduleManager", "UnexpectedEvent: " + msg);
    }
    public final ConcurrentMap<Integer, ScheduleInfo> getTaskMap(TaskScheduleType type) {
        ConcurrentMap<Integer, ScheduleInfo> taskMap;
        switch (type) {
            case Surface:
                taskMap = this.surfaceTasks;
                break;
            case Session:
                taskMap = this.sessionTasks;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return taskMap;
    }
    /**
     * Compare-and-set over the map, keyed on ScheduleInfo value equality. expect null inserts only
     * if the id is absent, newValue null removes only if the current entry equals expect, and both
     * null returns false. Any other pair replaces only a matching entry.
     */
    public final boolean casTaskInfo(ConcurrentMap<Integer, ScheduleInfo> tasks, int scheduleId, ScheduleInfo expect, ScheduleInfo newValue) {
        if (expect == null) {
            return newValue != null && tasks.putIfAbsent(scheduleId, newValue) == null;
        } else {
            if (newValue == null)
                return tasks.remove((Object) scheduleId, expect);
            return tasks.replace((Integer) scheduleId, expect, newValue);

        }
    }
    public final void scheduleTask(TaskScheduleType type, int scheduleId, boolean isAsync) {
        if (!isEnabled()) {
            return;
        }
        if (PlayerKitPlugins.getPlayerKitLog().isDebugEnabled()) {
            logInfo("onTaskSchedule: type=" + type + ", taskId=" + scheduleId + ",async=" + isAsync);
        }

        ConcurrentMap<Integer, ScheduleInfo> tasks = getTaskMap(type);
        // An existing entry, in any state, blocks a new schedule: the old entry is kept and only a
        // log line is written.
        ScheduleInfo oldValue = tasks.get(scheduleId);
        if (oldValue != null) {
            logInfo("task Schedule failed, type:" + type + ", id=" + scheduleId + ", async=" + isAsync + ", oldVal=" + oldValue);
        } else if (!casTaskInfo(tasks, scheduleId, oldValue, new ScheduleInfo(scheduleId, ScheduleState.SCHEDULING, isAsync))) {
            logInfo("concurrent onTaskSchedule failed, type:" + type + ", id=" + scheduleId);
        }
    }
    /**
     * Bit 4 of mask marks isAsync as not supplied. It is then true whenever the calling thread's
     * looper is not the main looper, including threads that have no looper. The last parameter is
     * not read.
     */
    public static void runTaskWithDefaults(PerfWorkScheduleManager thisobj, TaskScheduleType type, int scheduleId, boolean isAsync, int mask, Object object) {
        // when isAsync is omitted, it is taken from the current thread
        if ((mask & 4) != 0)
            isAsync = !Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper());
        thisobj.runTask(type, scheduleId, isAsync);
    }
    public final void runTask(TaskScheduleType type, int scheduleId, boolean isAsync) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (!isEnabled()) {
            return;
        }
        if (PlayerKitPlugins.getPlayerKitLog().isDebugEnabled()) {
            logInfo("onTaskRun: type=" + type + ", taskId=" + scheduleId + ", async=" + isAsync);
        }

        ConcurrentMap<Integer, ScheduleInfo> tasks = getTaskMap(type);
        // The put is unconditional, so a run with no prior schedule still records RUNNING, and a
        // SCHEDULING entry is overwritten without any compare.
        ScheduleInfo old = tasks.put(scheduleId, new ScheduleInfo(scheduleId, ScheduleState.RUNNING, isAsync));

        // Flags a task whose thread mode changed. For example, scheduled with isAsync=true and
        // then run on the main thread with isAsync=false logs a conflict. The new RUNNING entry
        // stays either way.
        if (old != null && old.isAsync() != isAsync) {
            logUnexpectedEvent("thread schedule conflict: old=" + old + ", new=" + new ScheduleInfo(scheduleId, ScheduleState.RUNNING, isAsync));
        }
    }
    public final void finishTask(TaskScheduleType type, int scheduleId) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (!isEnabled()) {
            return;
        }
        if (PlayerKitPlugins.getPlayerKitLog().isDebugEnabled()) {
            // The async value shown here comes from the current thread, not from the stored entry.
            logInfo("onTaskFinish: type=" + type + ", taskId=" + scheduleId + ", async=" + !Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper()));
        }

        ConcurrentMap<Integer, ScheduleInfo> tasks = getTaskMap(type);
        // Removes the entry whatever its state, including an entry that was never run.
        tasks.remove(scheduleId);
    }

    public final void cancelTask(TaskScheduleType type, int scheduleId) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (!isEnabled()) {
            return;
        }
        if (PlayerKitPlugins.getPlayerKitLog().isDebugEnabled()) {
            logInfo("cancelTask: type=" + type + ", taskId=" + scheduleId);
        }

        ConcurrentMap<Integer, ScheduleInfo> tasks = getTaskMap(type);
        ScheduleInfo old = tasks.get(scheduleId);
        // Only tasks still in SCHEDULING can be cancelled. A RUNNING task is left in the map until
        // finishTask removes it.
        if (old != null && old.state == ScheduleState.SCHEDULING) {
            // If runTask replaced the entry after the get above, the RUNNING entry no longer
            // equals old. The conditional remove then fails and is logged, so a running task is
            // not dropped.
            if (!casTaskInfo(tasks, scheduleId, old, null)) {
                logInfo("onTaskCancel failed, type:" + type + ", id=" + scheduleId);
            }
        }
    }
    /**
     * Immutable snapshot of one task. Value equality on all three fields is what lets
     * casTaskInfo's remove and replace detect a changed entry.
     */
    public static final class ScheduleInfo {
        public final int scheduleId;
        public final ScheduleState state;
        public final boolean isAsync;

        public final boolean isAsync() {
            return this.isAsync;
        }

        @Override
        public String toString() {
            return "ScheduleInfo(ScheduleId=" + this.scheduleId + ", state=" + this.state + ", isAsync=" + this.isAsync + ")";
        }

        public ScheduleInfo(int scheduleId, ScheduleState state, boolean isAsync) {
            Intrinsics.checkNotNullParameter(state, "state");
            this.scheduleId = scheduleId;
            this.state = state;
            this.isAsync = isAsync;
        }
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PerfWorkScheduleManager.ScheduleInfo) {
                    PerfWorkScheduleManager.ScheduleInfo otherInfo = (PerfWorkScheduleManager.ScheduleInfo) other;
                    if (this.scheduleId == otherInfo.scheduleId && Intrinsics.areEqual(this.state, otherInfo.state) && this.isAsync == otherInfo.isAsync) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
        @Override
        public int hashCode() {
            int scheduleId = this.scheduleId;
            // The hash is (id*31 + state hash)*31 plus 1 when async. For example, id 3 gives (93 +
            // state hash)*31, then +1 when async.
            int hash = (scheduleId * 31 + (this.state != null ? this.state.hashCode() : 0)) * 31;
            boolean isAsync = this.isAsync;
            int asyncBit = isAsync ? 1 : 0;
            hash += asyncBit;
            return hash;
        }
    }
    public enum ScheduleState {
        UNKNOWN,

        SCHEDULING,

        RUNNING
    }

    // singleton factory
    public static final Companion Companion = new Companion(null);

    /**
     * Class initialization creates the one manager on first access to this holder.
     */
    public static final class SingletonHolder {
        public static final PerfWorkScheduleManager.SingletonHolder INSTANCE = new PerfWorkScheduleManager.SingletonHolder();
        public static final PerfWorkScheduleManager instance = new PerfWorkScheduleManager(null);
    }
    public static final class Companion {
        public final PerfWorkScheduleManager getInstance() {
            // Reading INSTANCE forces the holder class to initialize, which builds the manager
            // before it is returned.
            Objects.requireNonNull(PerfWorkScheduleManager.SingletonHolder.INSTANCE);
            return PerfWorkScheduleManager.SingletonHolder.instance;
        }
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}
    }

    public PerfWorkScheduleManager() {
    }

    public PerfWorkScheduleManager(DefaultConstructorMarker marker) {
    }
}
