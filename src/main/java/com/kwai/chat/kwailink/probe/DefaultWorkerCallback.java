package com.kwai.chat.kwailink.probe;

import android.os.SystemClock;

import java.util.Set;

import probeproto.LinkProbe.ProbeResult;
import probeproto.LinkProbe.WorkerResult;

/**
 * Collects each finished worker's result under its probe; when the probe's last worker is done, the
 * probe's result (all worker results and the time since the start) goes to ProbeManager.probeResults.
 */
public final class DefaultWorkerCallback implements ProbeWorker.Callback {
    public static final DefaultWorkerCallback INSTANCE = new DefaultWorkerCallback();

    private DefaultWorkerCallback() {
    }

    @Override
    public void onFinished(ProbeWorker worker) {
        long probeId = worker.probeId;
        Set<WorkerResult> results = ProbeManager.workerResults.get(probeId);
        if (results != null) {
            results.add(worker.result);
        }
        Set<ProbeWorker> workers = ProbeManager.activeWorkers.get(probeId);
        if (workers != null) {
            workers.remove(worker);
            if (!workers.isEmpty()) {
                return;
            }
            ProbeManager.activeWorkers.remove(probeId);
        }
        ProbeResult probeResult = new ProbeResult();
        probeResult.probeId = probeId;
        Long startTime = ProbeManager.startTimes.remove(probeId);
        probeResult.cost = startTime == null ? 0 : SystemClock.elapsedRealtime() - startTime;
        Set<WorkerResult> all = ProbeManager.workerResults.remove(probeId);
        probeResult.workers = all == null ? new WorkerResult[0] : all.toArray(new WorkerResult[0]);
        ProbeManager.probeResults.put(probeId, probeResult);
    }
}
