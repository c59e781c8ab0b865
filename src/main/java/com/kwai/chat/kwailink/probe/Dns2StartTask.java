/*
 * Starts the second DNS lookup after the HTTP step, moving the worker from HTTP to DNS2. With no
 * dns2Param it reports failure at once, passing the near-zero time elapsed since the start stamp.
 * Otherwise it maps the request's type code to a DNS record type and runs Dns2Runnable on a new
 * thread with the domain, server, record type, timeout and start time.
 */
package com.kwai.chat.kwailink.probe;

import android.os.SystemClock;

import com.kwai.chat.kwailink.log.KwaiLinkLog;

import probetask.Dns2Runnable;

public final class Dns2StartTask implements Runnable {
    public final ProbeWorker worker;

    @Override
    public final void run() {
        if (worker.state == ProbeWorker.State.HTTP) {
            worker.state = ProbeWorker.State.DNS2;
            // The start stamp is taken before the branch so that both paths measure elapsed time
            // from the same point.
            long startTime = SystemClock.elapsedRealtime();
            if (worker.dns2Param == null) {
                worker.onDns2Finished(false, SystemClock.elapsedRealtime() - startTime, null);
            } else {
                String domain = worker.request.dns2.domain;
                String server = worker.request.dns2.server;

                // DNS record type: A=1, AAAA=28, CNAME=5, TXT=16
                int recordType = 1;
                // Request types 1, 2 and 3 select AAAA, CNAME and TXT. Any other code keeps the A
                // default of 1.
                switch (worker.request.dns2.type) {
                    case 1:
                        recordType = 28;
                        break;

                    case 2:
                        recordType = 5;
                        break;

                    case 3:
                        recordType = 16;
                        break;
                }

                KwaiLinkLog.debug(worker.tag, "dns2, domain=" + domain + ", server=" + server + "recordType=" + recordType);
                int timeout = worker.dns2Param.timeout;
                // A timeout of 0 is treated as unset and falls back to 5000.
                if (timeout == 0) {
                    timeout = 5000;
                }
                new Thread(new Dns2Runnable(worker, server, domain, recordType, timeout, startTime)).start();
            }
        }
    }

    public Dns2StartTask(ProbeWorker worker) {
        this.worker = worker;
    }
}
