/*
 * Probes one HTTP endpoint for a ProbeWorker by resolving the host, connecting, waiting for the
 * status and draining the body, timing each phase in one HttpRequestRecord. Any exception ends the
 * attempt with a failure type chosen by its class, and the connection is closed either way. The
 * result copies the record's type, cost and error, and onHttpFinished queues the worker's next
 * step.
 */
package com.kwai.chat.kwailink.probe;

import android.os.SystemClock;

import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import httpprobe.HttpProbeResult;
import httpprobe.HttpProbeTypes;
import httpprobe.HttpRequestRecord;

/** The http step: one GET of the probe url, timed by phase, reported to the worker. */
public final class HttpProbeRunnable implements Runnable {
    public final ProbeWorker worker;

    public HttpProbeRunnable(ProbeWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        HttpProbeResult result = new HttpProbeResult();
        result.url = worker.httpParam.url;
        // A timeout of 0 means unset and becomes 5000 ms, used for both connect and read.
        int timeout = worker.httpParam.timeout == 0 ? 5000 : worker.httpParam.timeout;
        HttpRequestRecord record = new HttpRequestRecord();
        record.startTime = System.currentTimeMillis();
        long start = SystemClock.elapsedRealtime();
        HttpURLConnection connection = null;
        try {
            URL url = new URL(result.url);
            long phase = SystemClock.elapsedRealtime();
            InetAddress address = InetAddress.getByName(url.getHost());
            record.dnsCost = SystemClock.elapsedRealtime() - phase;
            record.address = new InetSocketAddress(address, url.getPort() == -1 ? url.getDefaultPort() : url.getPort());
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            phase = SystemClock.elapsedRealtime();
            connection.connect();
            record.connectCost = SystemClock.elapsedRealtime() - phase;
            phase = SystemClock.elapsedRealtime();
            // getResponseCode sends the request and blocks until the status line arrives, so this
            // phase approximates time to first byte.
            record.statusCode = connection.getResponseCode();
            record.firstByteCost = SystemClock.elapsedRealtime() - phase;
            // Bodies of 4xx/5xx replies come from the error stream, which can be null; only the
            // byte count is kept.
            InputStream in = record.statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    record.responseBytes += n;
                }
                in.close();
            }
            // Measured from before getResponseCode, so it includes firstByteCost as well as the
            // body read.
            record.responseCost = SystemClock.elapsedRealtime() - phase;
            // Anything below 400, redirects included, counts as success.
            record.type = record.statusCode < 400 ? HttpProbeTypes.Type.SUCCESS : HttpProbeTypes.Type.HTTP_ERROR;
        } catch (UnknownHostException e) {
            record.type = HttpProbeTypes.Type.DNS_ERROR;
            record.errorMessage = String.valueOf(e);
        } catch (SocketTimeoutException e) {
            record.type = HttpProbeTypes.Type.TIMEOUT;
            record.errorMessage = String.valueOf(e);
        } catch (ConnectException e) {
            record.type = HttpProbeTypes.Type.CONNECT_ERROR;
            record.errorMessage = String.valueOf(e);
        } catch (Exception e) {
            record.type = HttpProbeTypes.Type.UNKNOWN_ERROR;
            record.errorMessage = String.valueOf(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Total time runs from before URL parsing, so it is set even when a phase failed.
        record.cost = SystemClock.elapsedRealtime() - start;
        result.records.add(record);
        result.type = record.type;
        result.cost = record.cost;
        result.errorMessage = record.errorMessage;
        worker.onHttpFinished(result);
    }
}
