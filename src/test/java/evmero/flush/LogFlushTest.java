package evmero.flush;

import static org.junit.Assert.assertEquals;

import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.services.LogService;

import evmero.storage.DbLogStorage;
import server.LogCollectServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogFlushTest {

    /** This test's events (s1, s2) among the given: the app's API calls store their own stat events meanwhile. */
    private static int ours(ReportEvent... events) {
        int count = 0;
        for (ReportEvent event : events) {
            count += "s1".equals(event.sessionId) || "s2".equals(event.sessionId) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void uploadingLeftoversGoBackToPendingAndAFlushSendsThem() {
        LogService service = Kanas.get().getLogService();
        DbLogStorage storage = service.getLogStorage();
        storage.clearAll();
        ReportEvent event = new ReportEvent();
        event.sessionId = "s1";
        long id = storage.insertEvent(event, 1);
        ReportEvent second = new ReportEvent();
        second.sessionId = "s2";
        storage.insertEvent(second, 1);
        assertEquals(0, ours(storage.getPendingEvents(100)));

        new DbFlushTask(service).run();
        assertEquals(2, ours(storage.getPendingEvents(100)));
        assertEquals("s1", storage.getEvent(id).sessionId);

        int before = LogCollectServer.get().receivedCount();
        new FlushTask(service).run();
        List<ReportEvent> received = LogCollectServer.get().received();
        assertEquals(2, ours(received.subList(before, received.size()).toArray(new ReportEvent[0])));
        assertEquals(0, ours(storage.getPendingEvents(100)));
        assertEquals(null, storage.getEvent(id));
    }
}
