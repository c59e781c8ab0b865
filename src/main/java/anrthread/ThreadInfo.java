package anrthread;

import android.util.Pair;

import anrlock.LockChecker;
import anrutil.ThreadStatReader;

import java.util.ArrayList;
import java.util.List;

/**
 * A thread the ANR monitor follows: its Java thread (when matched), its last CPU reading and the
 * last few (time, CPU time) readings, and why it is followed.
 */
public class ThreadInfo {
    public static int maxPairSize = 10;

    public Thread thread;
    public final boolean main;
    public ThreadStatReader.ThreadStat info;
    /** Followed because its name matches a sampling pattern. */
    public boolean focus;
    /** Native tid of the lock holder this thread was picked for, 0 if none. */
    public int threadIdWhenBlocked;
    /** Rank by CPU time at the last reading (1 = busiest), 0 if never ranked. */
    public int topIndex;
    public LockChecker lockChecker;
    public final List<Pair<Long, Long>> cpuPairs = new ArrayList<>();

    public ThreadInfo() {
        this(null, false);
    }

    public ThreadInfo(Thread thread) {
        this(thread, false);
    }

    public ThreadInfo(Thread thread, boolean main) {
        this.thread = thread;
        this.main = main;
    }

    public static void setMaxPairSize(int size) {
        maxPairSize = size;
    }

    /** Keeps the reading and its CPU time (utime + stime) at the given elapsed time, dropping the oldest beyond the limit. */
    public void updateCpu(ThreadStatReader.ThreadStat stat, long timestamp) {
        info = stat;
        synchronized (cpuPairs) {
            cpuPairs.add(new Pair<>(timestamp, stat.utm + stat.stm));
            while (cpuPairs.size() > Math.max(maxPairSize, 1)) {
                cpuPairs.remove(0);
            }
        }
    }

    /** True when only its CPU rank kept the thread followed and it has fallen out of the top ones. */
    public boolean isNoNeedToFocus(int topCpuThreadNum) {
        return !main && !focus && threadIdWhenBlocked == 0 && topIndex > topCpuThreadNum;
    }

    /** Stacks can be taken only of threads matched to a Java thread. */
    public boolean needTrace() {
        return thread != null;
    }
}
