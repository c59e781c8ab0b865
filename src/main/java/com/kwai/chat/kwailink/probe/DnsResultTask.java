/*
 * Turns a finished DNS lookup into worker.result.dns and sends the worker on to traceroute. In DNS
 * state only, it converts the resolved InetAddress array to address strings and fills success,
 * cost and ips when dnsParam is set. Then, unless PatchProxy handles the step, it gives a
 * TracerouteStartTask to worker.nextStep as "traceroute".
 */
package com.kwai.chat.kwailink.probe;

import com.kwai.chat.kwailink.log.KwaiLinkLog;
import com.kwai.robust.PatchProxy;

import java.net.InetAddress;

import probeproto.LinkProbe.DnsResult;

public final class DnsResultTask implements Runnable {
    public final ProbeWorker worker;
    public final InetAddress[] ips;
    public final boolean success;
    public final long cost;

    @Override
    public final void run() {
        if (worker.state == ProbeWorker.State.DNS) {
            // This stays null when the lookup supplied no array, so the result's ips field is null
            // rather than empty in that case.
            String[] ipAddrs = null;
            if (ips != null) {
                ipAddrs = new String[ips.length];
                for (int i = 0; i < ips.length; i++) {
                    ipAddrs[i] = ips[i].getHostAddress();
                }
            }

            // The string array is built before this check because it is one of the arguments
            // passed to PatchProxy.
            if (!PatchProxy.isSupport(ProbeWorker.class) || !PatchProxy.applyVoidThreeRefs(success, cost, ipAddrs, worker, ProbeWorker.class, "12")) {
                if (worker.dnsParam != null) {
                    KwaiLinkLog.debug(worker.tag, "buildDnsResult, success=" + success + ", cost=" + cost + ", ips=" + ipAddrs);
                    worker.result.dns = new DnsResult();
                    worker.result.dns.success = success;
                    // The long cost is narrowed to int to fit the result field.
                    worker.result.dns.cost = (int) cost;
                    worker.result.dns.ips = ipAddrs;
                }
            }
            if (!PatchProxy.applyVoid(null, worker, ProbeWorker.class, "13")) {
                worker.nextStep("traceroute", new TracerouteStartTask(worker));
            }
        }
    }

    public DnsResultTask(ProbeWorker worker, InetAddress[] ips, boolean success, long cost) {
        this.worker = worker;
        this.ips = ips;
        this.success = success;
        this.cost = cost;
    }
}
