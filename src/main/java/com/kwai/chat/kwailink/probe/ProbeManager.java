/*
 * Holds the static state shared by probe workers and keeps the device awake while they run. A
 * lazily created single-thread scheduled executor serves as the timer. The maps are keyed by a
 * long id and hold start times, overall results, per-worker results and the workers still running.
 * acquireWakeLockAndSchedule takes a wake lock outside the foreground and schedules
 * ReleaseWakeLockTask one second later. That task either releases the lock or repeats the cycle
 * while activeWorkers is non-empty.
 */
package com.kwai.chat.kwailink.probe;

import android.content.Context;
import android.os.PowerManager;

import appenv.AppEnv;
import com.kwai.chat.kwailink.log.KwaiLinkLog;
import com.kwai.chat.kwailink.service.LinkServiceHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import probeproto.LinkProbe.ProbeResult;
import probeproto.LinkProbe.WorkerResult;
import threads.NamedThreadFactory;

public class ProbeManager {
    /**
     * Declared volatile so that the double-checked creation in getExecutor publishes a fully built
     * executor to other threads.
     */
    public static volatile ScheduledExecutorService executor;

    public static final Map<Long, Long> startTimes = new HashMap<>();

    public static final Map<Long, ProbeResult> probeResults = new HashMap<>();

    // 各子任务的结果
    public static final Map<Long, Set<WorkerResult>> workerResults = new HashMap<>();

    // 正在进行中的子任务
    public static final Map<Long, Set<ProbeWorker>> activeWorkers = new HashMap<>();

    // 默认回调对象
    public static final ProbeWorker.Callback defaultCallback = DefaultWorkerCallback.INSTANCE;

    /**
     * Null while no lock is held. It is set on acquire and cleared on release, even when release
     * throws.
     */
    public static PowerManager.WakeLock wakeLock;

    public static ScheduledExecutorService getExecutor() {
        Object patched = PatchProxy.apply(null, null, ProbeManager.class, "1");
        if (patched != PatchProxyResult.class) {
            return (ScheduledExecutorService) patched;
        }
        // Double-checked locking on the class means only the first caller creates the executor;
        // every later call returns the same one.
        if (executor == null) {
            synchronized (ProbeManager.class) {
                if (executor == null) {
                    executor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("ProbeManager"));
                }
            }
        }
        return executor;
    }

    // 持有唤醒锁，并在 1 秒后检查是否还有进行中的子任务
    public static void acquireWakeLockAndSchedule() {
        if (PatchProxy.applyVoid(null, null, ProbeManager.class, "7")) {
            return;
        }
        if (!PatchProxy.applyVoid(null, null, ProbeManager.class, "3")) {
            // In the foreground no lock is taken, but the release check below is still scheduled.
            if (!LinkServiceHelper.isForeground()) {
                try {
                    Context context = AppEnv.getContext();
                    if (context != null) {
                        // An existing lock is reused, so repeated one-second rescheduling never
                        // stacks locks.
                        if (wakeLock == null) {
                            KwaiLinkLog.info("ProbeManager", "acquireWakeLock");
                            PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService("power");
                            // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU
                            // running while the screen may turn off.
                            wakeLock = pm.newWakeLock(1, "KwaiLink:ProbeManager");
                            // The 60-second timeout lets the system drop the lock by itself if it
                            // is never released.
                            wakeLock.acquire(60 * 1000);
                        }
                    }
                } catch (Exception e) {
                    KwaiLinkLog.error("ProbeManager", "acquireWakeLock, exception=" + e);
                }
            }
        }
        // Scheduled on every call, so the check repeats each second for as long as active workers
        // remain.
        getExecutor().schedule(ReleaseWakeLockTask.INSTANCE, 1000, TimeUnit.MILLISECONDS);
    }

    public static void releaseWakeLock() {
        if (PatchProxy.applyVoid(null, null, ProbeManager.class, "2")) {
            return;
        }
        try {
            if (wakeLock != null) {
                KwaiLinkLog.info("ProbeManager", "releaseWakeLock");
                wakeLock.release();
                wakeLock = null;
            }
        } catch (Exception e) {
            KwaiLinkLog.error("ProbeManager", "releaseWakeLock, exception=" + e);
            wakeLock = null;
        }
    }

    public static void finishWorkers(Set<ProbeWorker> workers) {
        if (PatchProxy.applyVoidOneRefs(workers, null, ProbeManager.class, "6")) {
            return;
        }
        if (workers == null) {
            return;
        }
        for (ProbeWorker worker : workers) {
            worker.finish();
        }
    }
}
