package app.evmero.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.internal.LogSender;

import evmero.storage.DbLogStorage;
import server.LogCollectServer;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    @Test
    public void aTimerWakeUpPostsThePendingLogsWithTheLogHeaders() {
        DbLogStorage storage = Kanas.get().getLogService().getLogStorage();
        storage.clearAll();
        ReportEvent event = new ReportEvent();
        event.sessionId = "s9";
        long id = storage.insertEvent(event, 0);
        int before = LogCollectServer.get().receivedCount();
        LogSender sender = Kanas.get().getLogService().getLogManager().getSender();

        new LogWakeupConsumer(sender).accept(0L);

        // Other work of the app start may store its own events meanwhile; they go up along with it.
        List<ReportEvent> received = LogCollectServer.get().received();
        ReportEvent sent = received.stream().skip(before).filter(e -> "s9".equals(e.sessionId)).findFirst().get();
        assertEquals(id, sent.clientIncrementId);
        for (ReportEvent pending : storage.getPendingEvents(100)) {
            assertNotEquals("s9", pending.sessionId);
        }
        Map<String, String> headers = new EvmeroHeaderParams().getHeaders();
        assertEquals("ANDROID_PHONE", headers.get("platform"));
        assertEquals("LLCRM", headers.get("productName"));
    }
}
