package app.evmero.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;
import com.kwai.kanas.Kanas;

import evmero.storage.DbLogStorage;
import server.LogCollectServer;

import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    @Test
    public void aTimerWakeUpPostsThePendingLogs() throws InterruptedException {
        DbLogStorage storage = Kanas.get().getLogService().getLogStorage();
        storage.clearAll();
        ReportEvent event = new ReportEvent();
        event.sessionId = "s9";
        long id = storage.insertEvent(event, 0);
        int before = LogCollectServer.get().receivedCount();

        // The app's log config wakes the sender every 10 s; other events of the app start may go up along with it.
        Optional<ReportEvent> sent = Optional.empty();
        for (int i = 0; i < 150 && sent.isEmpty(); i++) {
            Thread.sleep(100);
            sent = LogCollectServer.get().received().stream().skip(before).filter(e -> "s9".equals(e.sessionId)).findFirst();
        }
        assertTrue(sent.isPresent());
        assertEquals(id, sent.get().clientIncrementId);
        for (ReportEvent pending : storage.getPendingEvents(100)) {
            assertNotEquals("s9", pending.sessionId);
        }
    }
}
