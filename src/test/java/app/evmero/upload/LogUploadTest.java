package app.evmero.upload;

import static org.junit.Assert.assertEquals;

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

        // the app's API calls store their own stat events meanwhile: this test's is the one of session s9
        List<ReportEvent> received = LogCollectServer.get().received();
        ReportEvent sent = null;
        for (ReportEvent each : received.subList(before, received.size())) {
            sent = "s9".equals(each.sessionId) ? each : sent;
        }
        assertEquals(id, sent.clientIncrementId);
        assertEquals(null, storage.getEvent(id));
        Map<String, String> headers = new EvmeroHeaderParams().getHeaders();
        assertEquals("ANDROID_PHONE", headers.get("platform"));
        assertEquals("LLCRM", headers.get("productName"));
    }
}
