/*
 * Saves the traceroute output text on the worker and advances it to batch connect. It acts only in
 * TRACEROUTE state and fills worker.result.traceroute when tracerouteParam is set. Then, unless
 * PatchProxy handles the step, it passes a BatchConnectStartTask to worker.nextStep as
 * "batchConnect".
 */
package com.kwai.chat.kwailink.probe;

import com.kwai.chat.kwailink.log.KwaiLinkLog;
import com.kwai.robust.PatchProxy;

import probeproto.LinkProbe.TracerouteResult;

public final class TracerouteResultTask implements Runnable {
    public final ProbeWorker worker;
    public final String tracerouteResult;

    @Override
    public final void run() {
        if (worker.state == ProbeWorker.State.TRACEROUTE) {
            if (!PatchProxy.applyVoidOneRefs(tracerouteResult, worker, ProbeWorker.class, "15")) {
                if (worker.tracerouteParam != null) {
                    // Only the length of the output is logged, not the text itself.
                    KwaiLinkLog.debug(worker.tag, "buildTracerouteResult, result.length=" + tracerouteResult.length());
                    worker.result.traceroute = new TracerouteResult();
                    worker.result.traceroute.output = tracerouteResult;
                }
            }
            if (!PatchProxy.applyVoid(null, worker, ProbeWorker.class, "16")) {
                worker.nextStep("batchConnect", new BatchConnectStartTask(worker));
            }
        }
    }

    public TracerouteResultTask(ProbeWorker worker, String tracerouteResult) {
        this.worker = worker;
        this.tracerouteResult = tracerouteResult;
    }
}
