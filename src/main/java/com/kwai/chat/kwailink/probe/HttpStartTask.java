/*
 * Begins the HTTP step once the worker is in BATCH_CONNECT, setting its state to HTTP first.
 * Without httpParam it reports a null result immediately; otherwise HttpProbeRunnable runs on its
 * own thread.
 */
package com.kwai.chat.kwailink.probe;

import com.kwai.chat.kwailink.log.KwaiLinkLog;

public final class HttpStartTask implements Runnable {
    public final ProbeWorker worker;

    @Override
    public final void run() {
        if (worker.state == ProbeWorker.State.BATCH_CONNECT) {
            worker.state = ProbeWorker.State.HTTP;
            if (worker.httpParam == null) {
                worker.onHttpFinished(null);
            } else {
                KwaiLinkLog.debug(worker.tag, "http");
                new Thread(new HttpProbeRunnable(worker)).start();
            }
        }
    }

    public HttpStartTask(ProbeWorker worker) {
        this.worker = worker;
    }
}
