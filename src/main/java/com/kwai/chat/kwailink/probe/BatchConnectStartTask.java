/*
 * Starts the batch-connect step after traceroute, switching the worker from TRACEROUTE to
 * BATCH_CONNECT before anything else. Without batchConnectParam it reports zero counts and null
 * costs at once; otherwise it logs the target ip and runs BatchConnectRunnable on a new thread.
 */
package com.kwai.chat.kwailink.probe;

import com.kwai.chat.kwailink.log.KwaiLinkLog;

import probetask.BatchConnectRunnable;

public final class BatchConnectStartTask implements Runnable {
    public final ProbeWorker worker;

    @Override
    public final void run() {
        if (worker.state == ProbeWorker.State.TRACEROUTE) {
            worker.state = ProbeWorker.State.BATCH_CONNECT;
            if (worker.batchConnectParam == null) {
                worker.onBatchConnectFinished(0, 0, 0, null);
            } else {
                KwaiLinkLog.debug(worker.tag, "batchConnect, ip=" + worker.request.ip);
                new Thread(new BatchConnectRunnable(worker)).start();
            }
        }
    }

    public BatchConnectStartTask(ProbeWorker worker) {
        this.worker = worker;
    }
}
