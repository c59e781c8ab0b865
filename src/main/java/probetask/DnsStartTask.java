/*
 * Runs the dns step at most once, moving the worker from PING to DNS, and reports every outcome to
 * onDnsFinished.
 */
package probetask;

import android.os.SystemClock;

import com.kwai.chat.kwailink.log.KwaiLinkLog;
import com.kwai.chat.kwailink.probe.ProbeWorker;

import java.net.InetAddress;

/** The dns step: resolves the request's domain with the system resolver, off the probe executor. */
public final class DnsStartTask implements Runnable {
    public final ProbeWorker worker;

    public DnsStartTask(ProbeWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        // Only a worker still in PING moves on; in any other state the task returns without
        // reporting.
        if (worker.state != ProbeWorker.State.PING) {
            return;
        }
        worker.state = ProbeWorker.State.DNS;
        // Without a dns param the step fails at once, with no addresses and zero cost.
        if (worker.dnsParam == null) {
            worker.onDnsFinished(null, false, 0);
            return;
        }
        KwaiLinkLog.debug(worker.tag, "dns, domain=" + worker.request.domain);
        // The lookup blocks, so it runs on a new thread of its own, and onDnsFinished is called
        // from that thread.
        new Thread(() -> {
            long start = SystemClock.elapsedRealtime();
            try {
                InetAddress[] ips = InetAddress.getAllByName(worker.request.domain);
                worker.onDnsFinished(ips, true, SystemClock.elapsedRealtime() - start);
            } catch (Exception e) {
                KwaiLinkLog.debug(worker.tag, "dns failed, " + e);
                worker.onDnsFinished(null, false, SystemClock.elapsedRealtime() - start);
            }
        }).start();
    }
}
