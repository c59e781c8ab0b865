/*
 * Probes the request's ip a set number of times, one after another on the calling thread, and
 * hands the counts and the cost of each answered probe to onPingFinished.
 */
package probetask;

import android.os.SystemClock;

import com.kwai.chat.kwailink.probe.ProbeWorker;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/** The ping step: count echo probes of the request's ip; the costs of the answered ones. */
public final class PingRunnable implements Runnable {
    public final ProbeWorker worker;

    public PingRunnable(ProbeWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        // A count or timeout of 0 falls back to 4 probes and 1000 ms.
        int count = worker.pingParam.count == 0 ? 4 : worker.pingParam.count;
        int timeout = worker.pingParam.timeout == 0 ? 1000 : worker.pingParam.timeout;
        List<Long> costs = new ArrayList<>();
        int successCount = 0;
        int timeoutCount = 0;
        for (int i = 0; i < count; i++) {
            long start = SystemClock.elapsedRealtime();
            try {
                if (InetAddress.getByName(worker.request.ip).isReachable(timeout)) {
                    costs.add(SystemClock.elapsedRealtime() - start);
                    successCount++;
                } else {
                    timeoutCount++;
                }
            } catch (Exception e) {
                // A lookup or probe exception counts as a timeout, so successCount plus
                // timeoutCount always equals count, and costs holds one entry per success.
                timeoutCount++;
            }
        }
        worker.onPingFinished(count, successCount, timeoutCount, costs);
    }
}
