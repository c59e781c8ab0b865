package com.velbeno.gifshow;

import java.io.Serializable;

/** Online trace capture; holds the trace config model that the trace settings carry. */
public class OnlineSystraceManager {

    /** Trace config as the server sends it inside the trace settings. */
    public static class OnlineSystraceConfigModel implements Serializable {
        /** What the trace is for (e.g. "saber") and its kind (5: listed pages, 1000: trace at once). */
        @com.google.gson.annotations.SerializedName("scene")
        public String mScene;
        @com.google.gson.annotations.SerializedName("type")
        public Long mType;
        /** JSON text with the kind's parameters (e.g. onlineTraceEnablePages for kind 5). */
        @com.google.gson.annotations.SerializedName("params")
        public String mParams;
        /** At most this many samples are taken in one capture (0: no limit). */
        @com.google.gson.annotations.SerializedName("samplingCountLimit")
        public int mSamplingCountLimit;
    }

    /** Told when a capture starts and when it ends, with its trace and mapping files. */
    public interface TraceCallback {
        void onTraceStarted(int mode, long token, OnlineSystraceConfigModel config);

        void onTraceFinished(int state, long token, OnlineSystraceConfigModel config, java.io.File traceFile,
                java.io.File mappingFile);
    }

    private final java.util.List<TraceCallback> callbacks = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Sections ended during the running capture, one "type begin end" line each (elapsed-realtime ms). */
    private final java.util.List<String> sections = new java.util.concurrent.CopyOnWriteArrayList<>();
    private volatile boolean running;
    private volatile int mode;
    private volatile int activeMode;
    private volatile boolean activated;
    private final java.util.Map<Integer, OnlineSystraceConfigModel> configs =
            java.util.Collections.synchronizedMap(new java.util.HashMap<>());
    private volatile OnlineSystraceConfigModel config;
    private volatile long token;
    private final java.util.concurrent.atomic.AtomicInteger samples = new java.util.concurrent.atomic.AtomicInteger();

    public void addCallback(TraceCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(TraceCallback callback) {
        callbacks.remove(callback);
    }

    /** The config that captures of the mode run with. */
    public synchronized void setConfig(int mode, OnlineSystraceConfigModel config) {
        configs.put(mode, config);
        if (!activated || mode == activeMode) {
            this.mode = mode;
            this.config = config;
        }
    }

    /** Makes the mode the one whose traces are taken now. */
    public synchronized void activate(int mode) {
        this.activeMode = mode;
        this.activated = true;
        this.mode = mode;
        this.config = configs.get(mode);
    }

    public boolean isRunning() {
        return running;
    }

    /** Starts a capture with the active mode's config (the one set last if no mode was activated); a running capture is left as it is. */
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        token = android.os.SystemClock.elapsedRealtime();
        samples.set(0);
        sections.clear();
        for (TraceCallback callback : callbacks) {
            callback.onTraceStarted(mode, token, config);
        }
    }

    /** Whether a sample of the named point is taken: only while capturing, up to the config's limit. */
    public boolean shouldSample(String name) {
        if (!running) {
            return false;
        }
        OnlineSystraceConfigModel current = config;
        int limit = current == null ? 0 : current.mSamplingCountLimit;
        return limit <= 0 || samples.incrementAndGet() <= limit;
    }

    /** Ends the capture: open sections are ended, the sections go to a trace file and the callbacks get it. */
    public synchronized void stop() {
        if (!running) {
            return;
        }
        for (Long type : new java.util.ArrayList<>(activeTraces.keySet())) {
            endTrace(type);
        }
        running = false;
        java.io.File dir = appenv.AppEnv.getAppContext().getCacheDir();
        java.io.File traceFile = new java.io.File(dir, "online_systrace_" + token + ".trace");
        java.io.File mappingFile = new java.io.File(dir, "online_systrace_" + token + ".mapping");
        OnlineSystraceConfigModel current = config;
        int state = 0;
        try {
            java.nio.file.Files.write(traceFile.toPath(), sections);
            java.nio.file.Files.write(mappingFile.toPath(), java.util.Collections.singletonList(
                    "mode=" + mode + " scene=" + (current == null ? "" : current.mScene)));
        } catch (java.io.IOException e) {
            state = -1;
        }
        for (TraceCallback callback : callbacks) {
            callback.onTraceFinished(state, token, current, traceFile, mappingFile);
        }
    }

    /** Methods whose entry starts and whose exit stops an online trace. */
    public static class AnyTraceConfig implements Serializable {
        public String mBeginMethod;
        public String mEndMethod;
    }

    /** Trace types being traced now, each with the time its trace began. */
    public final java.util.Map<Long, Long> activeTraces = new java.util.concurrent.ConcurrentHashMap<>();

    /** Starts a systrace section of the type (a second start of a running type is ignored). */
    public void beginTrace(long type) {
        if (activeTraces.putIfAbsent(type, android.os.SystemClock.elapsedRealtime()) == null) {
            android.os.Trace.beginAsyncSection("online_systrace_" + type, (int) type);
        }
    }

    /** Ends the systrace section of the type, if one is running. */
    public void endTrace(long type) {
        Long begin = activeTraces.remove(type);
        if (begin != null) {
            sections.add(type + " " + begin + " " + android.os.SystemClock.elapsedRealtime());
            android.os.Trace.endAsyncSection("online_systrace_" + type, (int) type);
        }
    }
}
