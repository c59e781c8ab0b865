package com.kwai.performance.stability.crash.monitor.anr;

import android.os.Message;
import android.os.MessageQueue;

import com.kwai.performance.stability.crash.monitor.util.ReflectUtils;

import config.MonitorConfig;

/**
 * Finds a sync barrier left at the head of the main queue: a barrier (a message without target)
 * that stays at the head for syncBarrierStuckChecks checks in a row is reported once.
 */
public final class AnrHelper {
    static int lastToken = -1;
    static int stuckChecks;
    static int reportedToken = -1;

    public static synchronized void handleBarrier(MessageQueue queue, MonitorConfig config) {
        Message head;
        try {
            head = (Message) ReflectUtils.getField(queue, "mMessages");
        } catch (Throwable t) {
            AnrReporter.logException("anr_barrier_exception", t);
            return;
        }
        if (head == null || head.getTarget() != null) {
            lastToken = -1;
            stuckChecks = 0;
            return;
        }
        // A barrier's token is kept in arg1.
        int token = head.arg1;
        stuckChecks = token == lastToken ? stuckChecks + 1 : 1;
        lastToken = token;
        if (stuckChecks >= config.syncBarrierStuckChecks && reportedToken != token) {
            reportedToken = token;
            AnrReporter.logException("anr_sync_barrier_leak", new IllegalStateException("sync barrier " + token + " stuck at the head of the main queue"));
        }
    }

    private AnrHelper() {
    }
}
