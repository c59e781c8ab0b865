/*
 * Runs the system ping command once per TTL on the calling thread, scans its merged output, and
 * sends all hop lines as one text to onTracerouteFinished.
 */
package probetask;

import com.kwai.chat.kwailink.probe.ProbeWorker;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The traceroute step: pings the request's domain with a growing TTL (1 up to maxHops) and keeps
 * the line that each hop answered with, until the domain itself answers.
 */
public final class TracerouteRunnable implements Runnable {
    public final ProbeWorker worker;

    public TracerouteRunnable(ProbeWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        int maxHops = worker.tracerouteParam.maxHops == 0 ? 30 : worker.tracerouteParam.maxHops;
        // ping's -W takes whole seconds: 2500 ms gives 2, and anything under 2000, including 0,
        // gives 1.
        int timeoutSeconds = Math.max(1, worker.tracerouteParam.timeout / 1000);
        StringBuilder output = new StringBuilder();
        for (int ttl = 1; ttl <= maxHops; ttl++) {
            String hop = "*";
            boolean reached = false;
            try {
                Process process = new ProcessBuilder("ping", "-c", "1", "-W", String.valueOf(timeoutSeconds),
                        "-t", String.valueOf(ttl), worker.request.domain).redirectErrorStream(true).start();
                // The output is read to the end before waitFor, so a full pipe cannot stall the
                // process.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.contains("bytes from")) {
                            hop = line;
                            reached = true;
                        } else if (line.startsWith("From ")) {
                            hop = line;
                        }
                    }
                }
                process.waitFor();
            } catch (Exception e) {
                // If the command fails to start or to be read, the trace ends with the exception
                // text on this TTL's line.
                output.append(ttl).append(' ').append(e).append('\n');
                break;
            }
            output.append(ttl).append(' ').append(hop).append('\n');
            // Each TTL adds one "ttl hop" line; a "bytes from" reply from the domain itself ends
            // the trace.
            if (reached) {
                break;
            }
        }
        worker.onTracerouteFinished(output.toString());
    }
}
