/*
 * Records the outcome of a batch-connect round on its ProbeWorker and moves the probe on to the
 * HTTP step. The task does anything only while the worker is in BATCH_CONNECT, so a delivery that
 * arrives after the state has moved on is dropped. When batchConnectParam is set, it fills
 * worker.result.batchConnect with the counts, the raw costs, and their mean and population
 * standard deviation. Then, unless PatchProxy handles the step, it passes an HttpStartTask to
 * worker.nextStep under the name "http".
 */
package com.kwai.chat.kwailink.probe;

import com.kwai.chat.kwailink.log.KwaiLinkLog;
import com.kwai.robust.PatchProxy;

import java.util.List;

import probeproto.LinkProbe.BatchConnectResult;

public final class BatchConnectResultTask implements Runnable {
    public final ProbeWorker worker;
    public final int count;
    public final int successCount;
    public final int timeoutCount;
    public final List costs;

    @Override
    public final void run() {
        if (worker.state == ProbeWorker.State.BATCH_CONNECT) {
            if (!PatchProxy.isSupport(ProbeWorker.class) || !PatchProxy.applyVoidFourRefs(count, successCount, timeoutCount, costs, worker, ProbeWorker.class, "18")) {
                if (worker.batchConnectParam != null) {
                    KwaiLinkLog.debug(worker.tag, "buildBatchConnectResult, count=" + count + ", successCount=" + successCount + ", timeoutCount=" + timeoutCount);
                    worker.result.batchConnect = new BatchConnectResult();
                    worker.result.batchConnect.count = count;
                    worker.result.batchConnect.successCount = successCount;
                    worker.result.batchConnect.timeoutCount = timeoutCount;
                    // With no successes, the costs list is not read at all: the array is empty and
                    // -1 marks mean and stdDev as unavailable.
                    if (successCount == 0) {
                        worker.result.batchConnect.costs = new long[0];
                        worker.result.batchConnect.mean = -1L;
                        worker.result.batchConnect.stdDev = -1L;
                    } else {
                        long sum = 0L;
                        for (Long cost : (List<Long>) costs) {
                            sum += cost;
                        }
                        // Long division over the list size drops the fraction. For example, costs
                        // 10, 20 and 35 give a sum of 65 and a mean of 21.
                        long mean = sum / costs.size();

                        long diffSum = 0L;
                        for (Long cost : (List<Long>) costs) {
                            diffSum += (cost - mean) * (cost - mean);
                        }
                        // This is the population standard deviation. With mean 21 the squared
                        // differences are 121, 1 and 196, so diffSum is 318, 318/3 is 106, and the
                        // root truncates to 10.
                        long sd = (long) Math.sqrt((double) diffSum / costs.size());

                        // Unboxes the costs into a primitive array in list order for the result
                        // message.
                        long[] min = new long[costs.size()];
                        for (int i = 0; i < min.length; i++) {
                            min[i] = (Long) costs.get(i);
                        }

                        worker.result.batchConnect.costs = min;
                        worker.result.batchConnect.mean = mean;
                        worker.result.batchConnect.stdDev = sd;
                    }
                }
            }
            if (!PatchProxy.applyVoid(null, worker, ProbeWorker.class, "19")) {
                worker.nextStep("http", new HttpStartTask(worker));
            }
        }
    }

    public BatchConnectResultTask(ProbeWorker worker, int count, int successCount, int timeoutCount, List costs) {
        this.worker = worker;
        this.count = count;
        this.successCount = successCount;
        this.timeoutCount = timeoutCount;
        this.costs = costs;
    }
}
