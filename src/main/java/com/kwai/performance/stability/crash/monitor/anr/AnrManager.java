package com.kwai.performance.stability.crash.monitor.anr;

import android.os.Looper;
import android.os.MessageQueue;

/** Gives the ANR monitor the main thread's message queue. */
public class AnrManager {
    static final AnrManager INSTANCE = new AnrManager();

    public static AnrManager getInstance() {
        return INSTANCE;
    }

    public MessageQueue getMessageQueue() {
        return Looper.getMainLooper().getQueue();
    }

    /** The queue whose head is checked for a leaked sync barrier. */
    public MessageQueue getBarrierTarget() {
        return getMessageQueue();
    }
}
