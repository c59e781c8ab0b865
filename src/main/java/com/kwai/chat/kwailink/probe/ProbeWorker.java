package com.kwai.chat.kwailink.probe;

import android.os.SystemClock;

import com.kwai.chat.kwailink.log.KwaiLinkLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import httpprobe.HttpProbeResult;
import probeproto.LinkProbe.BatchConnectParam;
import probeproto.LinkProbe.ConnectParam;
import probeproto.LinkProbe.Dns2Param;
import probeproto.LinkProbe.Dns2Result;
import probeproto.LinkProbe.DnsParam;
import probeproto.LinkProbe.HttpParam;
import probeproto.LinkProbe.PingParam;
import probeproto.LinkProbe.TracerouteParam;
import probeproto.LinkProbe.WorkerRequest;
import probeproto.LinkProbe.WorkerResult;

/**
 * Probes one target in fixed steps: connect, ping, dns, traceroute, batch connect, http, dns2. Each
 * step runs off the probe executor and reports back through an on...Finished call, which queues the
 * step's result task; that task records the result (when the step had parameters) and starts the
 * next step. A step without parameters is skipped. After dns2 the worker finishes and hands its
 * result to the callback.
 */
public class ProbeWorker {
    public enum State {
        INIT, CONNECT, PING, DNS, TRACEROUTE, BATCH_CONNECT, HTTP, DNS2, FINISHED
    }

    public interface Callback {
        void onFinished(ProbeWorker worker);
    }

    public final long probeId;
    public final String tag;
    public final WorkerRequest request;
    public final WorkerResult result = new WorkerResult();
    public final ConnectParam connectParam;
    public final PingParam pingParam;
    public final DnsParam dnsParam;
    public final TracerouteParam tracerouteParam;
    public final BatchConnectParam batchConnectParam;
    public final HttpParam httpParam;
    public final Dns2Param dns2Param;
    public volatile State state = State.INIT;
    private final Callback callback;

    public ProbeWorker(long probeId, WorkerRequest request, Callback callback) {
        this.probeId = probeId;
        this.request = request;
        this.callback = callback;
        this.tag = "ProbeWorker-" + probeId + "-" + request.ip;
        this.connectParam = request.connect;
        this.pingParam = request.ping;
        this.dnsParam = request.dns;
        this.tracerouteParam = request.traceroute;
        this.batchConnectParam = request.batchConnect;
        this.httpParam = request.http;
        this.dns2Param = request.dns2;
        this.result.ip = request.ip;
    }

    /**
     * Starts a probe with one worker per request; the probe's result is in ProbeManager.probeResults
     * once every worker has finished.
     */
    public static void startProbe(long probeId, List<WorkerRequest> requests) {
        ProbeManager.getExecutor().execute(() -> {
            ProbeManager.startTimes.put(probeId, SystemClock.elapsedRealtime());
            ProbeManager.workerResults.put(probeId, new LinkedHashSet<>());
            Set<ProbeWorker> workers = new CopyOnWriteArraySet<>();
            for (WorkerRequest request : requests) {
                workers.add(new ProbeWorker(probeId, request, ProbeManager.defaultCallback));
            }
            ProbeManager.activeWorkers.put(probeId, workers);
            for (ProbeWorker worker : workers) {
                worker.start();
            }
        });
        ProbeManager.acquireWakeLockAndSchedule();
    }

    /** Runs the connect step (on the probe executor). */
    public void start() {
        if (state != State.INIT) {
            return;
        }
        state = State.CONNECT;
        if (connectParam == null) {
            onConnectFinished(false, 0);
            return;
        }
        KwaiLinkLog.debug(tag, "connect, ip=" + request.ip + ", port=" + request.port);
        int timeout = connectParam.timeout == 0 ? 5000 : connectParam.timeout;
        new Thread(() -> {
            long start = SystemClock.elapsedRealtime();
            boolean success = false;
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(request.ip, request.port), timeout);
                success = true;
            } catch (Exception e) {
                KwaiLinkLog.debug(tag, "connect failed, " + e);
            }
            onConnectFinished(success, SystemClock.elapsedRealtime() - start);
        }).start();
    }

    public void nextStep(String step, Runnable task) {
        KwaiLinkLog.debug(tag, "nextStep, step=" + step);
        ProbeManager.getExecutor().execute(task);
    }

    public void onConnectFinished(boolean success, long cost) {
        ProbeManager.getExecutor().execute(new ConnectResultTask(this, success, cost));
    }

    public void onPingFinished(int count, int successCount, int timeoutCount, List<Long> costs) {
        ProbeManager.getExecutor().execute(new PingResultTask(this, count, successCount, timeoutCount, costs));
    }

    public void onDnsFinished(InetAddress[] ips, boolean success, long cost) {
        ProbeManager.getExecutor().execute(new DnsResultTask(this, ips, success, cost));
    }

    public void onTracerouteFinished(String output) {
        ProbeManager.getExecutor().execute(new TracerouteResultTask(this, output));
    }

    public void onBatchConnectFinished(int count, int successCount, int timeoutCount, List<Long> costs) {
        ProbeManager.getExecutor().execute(new BatchConnectResultTask(this, count, successCount, timeoutCount, costs));
    }

    public void onHttpFinished(HttpProbeResult httpResult) {
        ProbeManager.getExecutor().execute(new HttpResultTask(this, httpResult));
    }

    /** The last step: records the dns2 result (when it ran) and finishes the worker. */
    public void onDns2Finished(boolean success, long cost, List<String> records) {
        ProbeManager.getExecutor().execute(() -> {
            if (state != State.DNS2) {
                return;
            }
            if (dns2Param != null) {
                KwaiLinkLog.debug(tag, "buildDns2Result, success=" + success + ", cost=" + cost);
                result.dns2 = new Dns2Result();
                result.dns2.success = success;
                result.dns2.cost = (int) cost;
                result.dns2.records = records == null ? new String[0] : records.toArray(new String[0]);
            }
            finish();
        });
    }

    /** Ends the worker (also when it is cut short); later step results are ignored. */
    public void finish() {
        if (state == State.FINISHED) {
            return;
        }
        state = State.FINISHED;
        KwaiLinkLog.debug(tag, "finish");
        callback.onFinished(this);
    }
}
