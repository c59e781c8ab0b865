package evmero.flush;

import static org.junit.Assert.assertEquals;

import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.services.LogService;

import evmero.storage.DbLogStorage;
import server.LogCollectServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogFlushTest {

    @Test
    public void uploadingLeftoversGoBackToPendingAndAFlushSendsThem() {
        LogService service = Kanas.get().getLogService();
        DbLogStorage storage = service.getLogStorage();
        storage.clearAll();
        ReportEvent event = new ReportEvent();
        event.sessionId = "s1";
        long id = storage.insertEvent(event, 1);
        storage.insertEvent(new ReportEvent(), 1);
        assertEquals(0, storage.getPendingEvents(10).length);

        new DbFlushTask(service).run();
        ReportEvent[] pending = storage.getPendingEvents(10);
        assertEquals(2, pending.length);
        assertEquals("s1", storage.getEvent(id).sessionId);

        int before = LogCollectServer.get().receivedCount();
        new FlushTask(service).run();
        assertEquals(before + 2, LogCollectServer.get().receivedCount());
        assertEquals(0, storage.getPendingEvents(10).length);
        assertEquals(null, storage.getEvent(id));
    }
}
