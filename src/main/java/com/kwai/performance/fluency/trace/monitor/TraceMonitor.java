/*
 * Keeps one shared list of timed sections while a trace runs, identified by a nonzero handle.
 * beginTrace clears the list, and marks begun when no trace runs are dropped. Each thread keeps a
 * stack of the sections it opened, so the no-argument end closes that thread's innermost one.
 */
package com.kwai.performance.fluency.trace.monitor;

import android.os.Process;
import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Records begin/end marks of custom trace sections (network requests, native methods) while a
 * trace is running; each thread's open marks nest.
 */
public final class TraceMonitor {

    /** One finished or open section of the trace. */
    public static final class Section {
        public final int tid;
        public final String name;
        public final long id;
        public final String category;
        public final long beginUs;
        /**
         * -1 marks a section still open. Only a section still at -1 can be matched and closed.
         */
        public long endUs = -1;

        Section(int tid, String name, long id, String category, long beginUs) {
            this.tid = tid;
            this.name = name;
            this.id = id;
            this.category = category;
            this.beginUs = beginUs;
        }
    }

    private static final Object sLock = new Object();
    private static final List<Section> sSections = new ArrayList<>();
    /**
     * customMarkBegin pushes onto the calling thread's stack, even when the tid it is given is
     * another thread's.
     */
    private static final ThreadLocal<Deque<Section>> sOpen = ThreadLocal.withInitial(ArrayDeque::new);
    /**
     * 0 means no trace runs, so a trace begun with handle 0 records nothing.
     */
    private static long sTrace;

    private TraceMonitor() {
    }

    /** Starts the trace object; false when another trace is running. */
    public static boolean beginTrace(long trace) {
        synchronized (sLock) {
            if (sTrace != 0) {
                return false;
            }
            sTrace = trace;
            // Sections stay readable after endTrace and are dropped only when the next trace
            // starts.
            sSections.clear();
            return true;
        }
    }

    /** Ends the given trace; false when it is not the running one. */
    public static boolean endTrace(long trace) {
        synchronized (sLock) {
            if (sTrace == 0 || sTrace != trace) {
                return false;
            }
            sTrace = 0;
            return true;
        }
    }

    public static List<Section> getSections() {
        synchronized (sLock) {
            // The list is a copy, but the Section objects are shared and their endUs can still
            // change.
            return new ArrayList<>(sSections);
        }
    }

    public static void customMarkBegin(String name) {
        // Converts to microseconds: 2,500,000 ns becomes 2500 µs.
        customMarkBegin(Process.myTid(), name, 0, SystemClock.elapsedRealtimeNanos() / 1000, "custom");
    }

    public static void customMarkEnd() {
        Deque<Section> open = sOpen.get();
        // With no section open on this thread, the call does nothing.
        Section section = open.peek();
        if (section != null) {
            customMarkEnd(section.tid, section.name, section.id, SystemClock.elapsedRealtimeNanos() / 1000);
        }
    }

    public static void customMarkBegin(int tid, String name, long id, long timeUs, String category) {
        synchronized (sLock) {
            if (sTrace == 0) {
                return;
            }
            Section section = new Section(tid, name, id, category, timeUs);
            sSections.add(section);
            sOpen.get().push(section);
        }
    }

    public static void customMarkEnd(int tid, String name, long id, long timeUs) {
        synchronized (sLock) {
            // Searching newest first closes the innermost open section when nested sections share
            // tid, id and name.
            for (int i = sSections.size() - 1; i >= 0; i--) {
                Section section = sSections.get(i);
                if (section.endUs < 0 && section.tid == tid && section.id == id && section.name.equals(name)) {
                    section.endUs = timeUs;
                    // A section begun on another thread stays on that thread's stack.
                    sOpen.get().remove(section);
                    return;
                }
            }
        }
    }
}
