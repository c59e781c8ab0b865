package app.evmero.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.db.greendao.LogRecordDao;

import evmero.storage.DbLogStorage;
import server.LogCollectServer;

import java.util.Optional;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testing.ImBridgeCalls;

/** What the app's start logs (its startup request's cost) goes up on the log's timer and leaves the log store. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    @Test
    public void aTimerWakeUpPostsTheStartsLogs() throws InterruptedException {
        String session = Kanas.get().lifecycleCallbacks.getSessionId();
        ImBridgeCalls.waitFor(() -> ShadowLog.getLogsForTag("Kanas").stream()
                .anyMatch(item -> item.msg.startsWith("stat ") && item.msg.contains("system/startup")));

        // The app's log config wakes the sender every 10 s.
        Supplier<Optional<ReportEvent>> sent = () -> LogCollectServer.get().received().stream()
                .filter(event -> session.equals(event.sessionId)).findFirst();
        DbLogStorage storage = Kanas.get().getLogService().getLogStorage();
        ImBridgeCalls.waitFor(() -> sent.get().isPresent() && storage.getEvent(sent.get().get().clientIncrementId) == null);
        assertTrue(sent.get().isPresent());
        assertNull(storage.getEvent(sent.get().get().clientIncrementId));
    }

    @Test
    public void aRecordTooBigToReadIsPurgedOnItsFirstLookUp() {
        DbLogStorage storage = Kanas.get().getLogService().getLogStorage();
        ReportEvent event = new ReportEvent();
        event.sessionId = "x".repeat(3_000_000);
        // Kept out of the pending uploads (state 1), so only the look-up by id reads it.
        long id = storage.insertEvent(event, 1);

        assertNull(storage.getEvent(id));
        assertEquals(0, storage.dao.queryBuilder().where(LogRecordDao.Properties.Id.eq(id)).count());
    }
}
