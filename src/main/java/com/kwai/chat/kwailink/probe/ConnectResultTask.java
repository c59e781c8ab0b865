/*
 * Stores a single connect attempt's outcome on the worker and advances it to the ping step. It
 * acts only in CONNECT state and writes worker.result.connect when connectParam is set. Then,
 * unless PatchProxy handles the step, it hands a PingStartTask to worker.nextStep as "ping".
 */
package com.kwai.chat.kwailink.probe;

import com.kwai.chat.kwailink.log.KwaiLinkLog;
import com.kwai.robust.PatchProxy;

import probeproto.LinkProbe.ConnectResult;

public final class ConnectResultTask implements Runnable {
    public final ProbeWorker worker;
    public final boolean success;
    public final long cost;

    @Override
    public final void run() {
        if (worker.state == ProbeWorker.State.CONNECT) {
            if (!PatchProxy.isSupport(ProbeWorker.class) || !PatchProxy.applyVoidTwoRefs(success, cost, worker, ProbeWorker.class, "6")) {
                if (worker.connectParam != null) {
                    KwaiLinkLog.debug(worker.tag, "buildConnectResult, success=" + success);
                    worker.result.connect = new ConnectResult();
                    worker.result.connect.success = success;
                    // Narrowing cast: the task keeps the cost as a long, but the result field
                    // takes an int.
                    worker.result.connect.cost = (int) cost;
                }
            }
            // This runs whether or not connectParam was set, so a skipped connect probe still
            // advances the sequence.
            if (!PatchProxy.applyVoid(null, worker, ProbeWorker.class, "7")) {
                worker.nextStep("ping", new PingStartTask(worker));
            }
        }
    }

    public ConnectResultTask(ProbeWorker worker, boolean success, long cost) {
        this.worker = worker;
        this.success = success;
        this.cost = cost;
    }
}
