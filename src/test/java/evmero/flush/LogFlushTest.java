package evmero.flush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.services.LogService;

import evmero.storage.DbLogStorage;
import server.LogCollectServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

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
        long other = storage.insertEvent(new ReportEvent(), 1);
        // Other work of the app start may store its own events meanwhile, so only these two are followed.
        assertEquals(Collections.emptySet(), pendingIds(storage, id, other));

        new DbFlushTask(service).run();
        assertEquals(new HashSet<>(Arrays.asList(id, other)), pendingIds(storage, id, other));
        assertEquals("s1", storage.getEvent(id).sessionId);

        int before = LogCollectServer.get().receivedCount();
        new FlushTask(service).run();
        assertTrue(LogCollectServer.get().receivedCount() >= before + 2);
        assertEquals(Collections.emptySet(), pendingIds(storage, id, other));
        assertEquals(null, storage.getEvent(id));
    }

    private static Set<Long> pendingIds(DbLogStorage storage, long... ids) {
        Set<Long> pending = new HashSet<>();
        for (ReportEvent event : storage.getPendingEvents(100)) {
            for (long id : ids) {
                if (event.clientIncrementId == id) {
                    pending.add(id);
                }
            }
        }
        return pending;
    }
}
