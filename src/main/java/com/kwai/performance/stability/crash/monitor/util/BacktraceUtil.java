package com.kwai.performance.stability.crash.monitor.util;

import android.os.Process;

import com.kwai.apm.message.FastUnwindBackTraceElement;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Helpers for stack sampling: the cached idle top frame, native tids of Java threads, lock-block info. */
public final class BacktraceUtil {
    /** The top frame of the main thread when it waits in MessageQueue.nativePollOnce, once seen. */
    public static volatile FastUnwindBackTraceElement idleTopElement;
    /** Java thread id to native tid (0 when unknown). */
    public static final Map<Long, Integer> nativeTidCache = new ConcurrentHashMap<>();

    /** A thread found waiting for a lock, and the native tid of the thread that holds it. */
    public static final class BlockInfo {
        public final int tid;
        public final boolean block;

        public BlockInfo(int tid, boolean block) {
            this.tid = tid;
            this.block = block;
        }

        public boolean isBlock() {
            return block;
        }
    }

    public static boolean isValidElement(FastUnwindBackTraceElement element) {
        return element != null && element.declaringClass != null && element.methodName != null;
    }

    /**
     * The native tid of a Java thread: the caller's own tid, else the one task of this process whose
     * name (cut to 15 characters by the kernel) is the thread's; 0 when none or several match.
     */
    public static int GetThreadNativeTid(Thread thread) {
        if (thread == Thread.currentThread()) {
            return Process.myTid();
        }
        String name = thread.getName();
        if (name.length() > 15) {
            name = name.substring(0, 15);
        }
        File[] tasks = new File("/proc/self/task").listFiles();
        if (tasks == null) {
            return 0;
        }
        int found = 0;
        for (File task : tasks) {
            try (BufferedReader reader = new BufferedReader(new FileReader(new File(task, "comm")))) {
                if (name.equals(reader.readLine())) {
                    if (found != 0) {
                        return 0;
                    }
                    found = Integer.parseInt(task.getName());
                }
            } catch (Throwable ignored) {
            }
        }
        return found;
    }

    private BacktraceUtil() {
    }
}
