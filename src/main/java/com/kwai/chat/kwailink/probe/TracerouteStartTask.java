/*
 * Starts traceroute after DNS, switching the worker from DNS to TRACEROUTE. Without
 * tracerouteParam it reports an empty output string immediately; otherwise it logs the requested
 * domain and runs TracerouteRunnable on a new thread.
 */
package com.kwai.chat.kwailink.probe;

import com.kwai.chat.kwailink.log.KwaiLinkLog;

import probetask.TracerouteRunnable;

public final class TracerouteStartTask implements Runnable {
    public final ProbeWorker worker;

    @Override
    public final void run() {
        if (worker.state == ProbeWorker.State.DNS) {
            worker.state = ProbeWorker.State.TRACEROUTE;
            if (worker.tracerouteParam == null) {
                worker.onTracerouteFinished("");
            } else {
                KwaiLinkLog.debug(worker.tag, "traceroute, domain=" + worker.request.domain);
                new Thread(new TracerouteRunnable(worker)).start();
            }
        }
    }

    public TracerouteStartTask(ProbeWorker worker) {
        this.worker = worker;
    }
}
