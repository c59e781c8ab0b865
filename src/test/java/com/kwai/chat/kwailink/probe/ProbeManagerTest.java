package com.kwai.chat.kwailink.probe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import probeproto.LinkProbe.BatchConnectParam;
import probeproto.LinkProbe.ConnectParam;
import probeproto.LinkProbe.DnsParam;
import probeproto.LinkProbe.ProbeResult;
import probeproto.LinkProbe.WorkerRequest;
import probeproto.LinkProbe.WorkerResult;

/** A probe of a local listening port runs its steps in order and leaves one result per worker. */
@RunWith(RobolectricTestRunner.class)
public class ProbeManagerTest {

    @Test
    public void probeRunsStepsAndCollectsResult() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            WorkerRequest request = new WorkerRequest();
            request.ip = "127.0.0.1";
            request.port = server.getLocalPort();
            request.domain = "localhost";
            request.connect = new ConnectParam();
            request.dns = new DnsParam();
            request.batchConnect = new BatchConnectParam();
            request.batchConnect.count = 2;
            long probeId = 7001L;

            ProbeWorker.startProbe(probeId, Collections.singletonList(request));
            ProbeResult result = null;
            for (int i = 0; i < 200 && result == null; i++) {
                Thread.sleep(50);
                result = ProbeManager.probeResults.get(probeId);
            }

            assertNotNull(result);
            assertEquals(1, result.workers.length);
            WorkerResult worker = result.workers[0];
            assertTrue(worker.connect.success);
            assertTrue(worker.dns.success);
            assertTrue(Arrays.asList(worker.dns.ips).contains("127.0.0.1"));
            assertEquals(2, worker.batchConnect.successCount);
            assertEquals(2, worker.batchConnect.costs.length);
            // steps without parameters are skipped and leave no result
            assertNull(worker.ping);
            assertNull(worker.traceroute);
            assertNull(worker.http);
            assertNull(worker.dns2);
            assertFalse(ProbeManager.activeWorkers.containsKey(probeId));
        }
    }
}
