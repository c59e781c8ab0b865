package anrlock;

import com.kwai.performance.stability.crash.monitor.util.BacktraceUtil;

/** Hears that a sampled thread waits for a lock held by the thread in the BlockInfo. */
public interface LockChecker {
    void onThreadBlocked(BacktraceUtil.BlockInfo blockInfo);
}
