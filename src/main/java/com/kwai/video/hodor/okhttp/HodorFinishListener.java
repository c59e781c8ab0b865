/*
 * Acts as a one-shot completion latch for a single request. onRequestFinished first passes the
 * network info to the event listener when it is a HodorMetricsListener, then sets finished and
 * wakes every thread blocked in waitForFinish; interrupts while waiting are logged and waiting
 * resumes.
 */
package com.kwai.video.hodor.okhttp;

import com.kwai.robust.PatchProxy;
import com.kwai.video.hodor.ResponseNetworkInfo;
import com.kwai.video.hodor.util.Timber;

import okhttp3.EventListener;
import okhttp3.Interceptor;

public class HodorFinishListener {
    public Interceptor.Chain chain;
    /**
     * Starts as an empty listener and the constructor replaces it only with a non-null argument,
     * so it is never null.
     */
    public EventListener eventListener = new EventListener() {};
    public String requestId;
    public boolean finished = false;

    public HodorFinishListener(String requestId, Interceptor.Chain chain, EventListener eventListener) {
        this.requestId = requestId;
        this.chain = chain;

        if (eventListener != null) {
            this.eventListener = eventListener;
        }

    }

    public synchronized void waitForFinish() {
        if (PatchProxy.applyVoid(null, this, HodorFinishListener.class, "2")) {
            return;
        }
        while (!finished) {
            try {
                this.wait();
            } catch (InterruptedException e) {
                Timber.w("HodorInterceptor Interrupted: " + e);
            }
        }
    }

    public void onRequestFinished(ResponseNetworkInfo responseInfo) {
        if (PatchProxy.applyVoidOneRefs(responseInfo, this, HodorFinishListener.class, "1")) {
            return;
        }
        // Metrics are reported before finished is set, so a waiter returns only after the metrics
        // call has completed.
        if (eventListener instanceof HodorMetricsListener) {
            ((HodorMetricsListener)eventListener).onHodorMetrics(chain.call(), responseInfo);
        }

        synchronized (this) {
            this.finished = true;
            this.notifyAll();
        }
    }

}
