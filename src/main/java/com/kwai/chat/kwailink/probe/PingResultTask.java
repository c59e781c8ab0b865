/*
 * Records a finished ping run on the worker and moves it on to DNS. It acts only in PING state.
 * With pingParam set, it stores the counts, the per-reply costs, and their integer mean and
 * population standard deviation in worker.result.ping. Then, unless PatchProxy handles the step,
 * it gives a DnsStartTask to worker.nextStep as "dns".
 */
package com.kwai.chat.kwailink.probe;

import com.kwai.chat.kwailink.log.KwaiLinkLog;
import com.kwai.robust.PatchProxy;

import java.util.List;

import probeproto.LinkProbe.PingResult;
import probetask.DnsStartTask;

public final class PingResultTask implements Runnable {
    public final ProbeWorker worker;
    public final int count;
    public final int successCount;
    public final int timeoutCount;
    public final List costs;

    @Override
    public final void run() {
        if (worker.state == ProbeWorker.State.PING) {
            if (!PatchProxy.isSupport(ProbeWorker.class) || !PatchProxy.applyVoidFourRefs(count, successCount, timeoutCount, costs, worker, ProbeWorker.class, "9")) {
                if (worker.pingParam != null) {
                    KwaiLinkLog.debug(worker.tag, "buildPingResult, count=" + count + ", successCount=" + successCount + ", timeoutCount=" + timeoutCount);
                    worker.result.ping = new PingResult();
                    worker.result.ping.count = count;
                    worker.result.ping.successCount = successCount;
                    worker.result.ping.timeoutCount = timeoutCount;
                    // Zero successes is treated as no data: costs is empty and -1 flags mean and
                    // stdDev as unavailable.
                    if (successCount == 0) {
                        worker.result.ping.costs = new long[0];
                        worker.result.ping.mean = -1L;
                        worker.result.ping.stdDev = -1L;
                    } else {
                        long sum = 0L;
                        for (Long cost : (List<Long>) costs) {
                            sum += cost;
                        }
                        // For example, costs 4, 6 and 9 give a sum of 19 and a mean of 6, with the
                        // fraction dropped by long division.
                        long mean = sum / costs.size();

                        long diffSum = 0L;
                        for (Long cost : (List<Long>) costs) {
                            diffSum += (cost - mean) * (cost - mean);
                        }
                        // With mean 6 the squares are 4, 0 and 9, so diffSum is 13. 13/3 is about
                        // 4.33, and its root truncates to 2.
                        long sd = (long) Math.sqrt((double) diffSum / costs.size());

                        // Unboxes the costs into a primitive array in list order.
                        long[] min = new long[costs.size()];
                        for (int i = 0; i < min.length; i++) {
                            min[i] = (Long) costs.get(i);
                        }

                        worker.result.ping.costs = min;
                        worker.result.ping.mean = mean;
                        worker.result.ping.stdDev = sd;
                    }
                }
            }
            if (!PatchProxy.applyVoid(null, worker, ProbeWorker.class, "10")) {
                worker.nextStep("dns", new DnsStartTask(worker));
            }
        }
    }

    public PingResultTask(ProbeWorker worker, int count, int successCount, int timeoutCount, List costs) {
        this.worker = worker;
        this.count = count;
        this.successCount = successCount;
        this.timeoutCount = timeoutCount;
        this.costs = costs;
    }
}
