/*
 * Makes count TCP connects, one after another, to the request's ip and port. It times the
 * successful ones with elapsedRealtime, counts the timeouts, and hands the totals to the worker's
 * onBatchConnectFinished.
 */
package probetask;

import android.os.SystemClock;

import com.kwai.chat.kwailink.probe.ProbeWorker;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/** The batch connect step: count TCP connects to the request's ip and port, one after another. */
public final class BatchConnectRunnable implements Runnable {
    public final ProbeWorker worker;

    public BatchConnectRunnable(ProbeWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        // A 0 count or timeout falls back to 3 tries and 5000 ms per try, so three timeouts take
        // about 15 s in all.
        int count = worker.batchConnectParam.count == 0 ? 3 : worker.batchConnectParam.count;
        int timeout = worker.batchConnectParam.timeout == 0 ? 5000 : worker.batchConnectParam.timeout;
        List<Long> costs = new ArrayList<>();
        int successCount = 0;
        int timeoutCount = 0;
        for (int i = 0; i < count; i++) {
            long start = SystemClock.elapsedRealtime();
            try (Socket socket = new Socket()) {
                // Only a completed connect adds a cost; for example, one success, one timeout and
                // one refusal give successCount 1, timeoutCount 1 and one cost.
                socket.connect(new InetSocketAddress(worker.request.ip, worker.request.port), timeout);
                costs.add(SystemClock.elapsedRealtime() - start);
                successCount++;
            } catch (SocketTimeoutException e) {
                timeoutCount++;
            } catch (Exception e) {
                // refused or unreachable: neither a success nor a timeout
            }
        }
        worker.onBatchConnectFinished(count, successCount, timeoutCount, costs);
    }
}
