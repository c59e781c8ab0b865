/*
 * Starts the ping step after connect, moving the worker from CONNECT to PING. With no pingParam it
 * reports zero counts and null costs at once; otherwise it logs the target ip and runs
 * PingRunnable on a new thread.
 */
package com.kwai.chat.kwailink.probe;

import com.kwai.chat.kwailink.log.KwaiLinkLog;

import probetask.PingRunnable;

public final class PingStartTask implements Runnable {
    public final ProbeWorker worker;

    @Override
    public final void run() {
        if (worker.state == ProbeWorker.State.CONNECT) {
            worker.state = ProbeWorker.State.PING;
            if (worker.pingParam == null) {
                worker.onPingFinished(0, 0, 0, null);
            } else {
                KwaiLinkLog.debug(worker.tag, "ping, ip=" + worker.request.ip);
                new Thread(new PingRunnable(worker)).start();
            }
        }
    }

    public PingStartTask(ProbeWorker worker) {
        this.worker = worker;
    }
}
