package paylog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velbeno.gateway.pay.api.KwaiPayConfig;
import com.velbeno.gateway.pay.api.PayManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayLoggerTest {

    @After
    public void tearDown() {
        PayLogAggregator.getInstance().stopAggregate(false);
        PayManager.getInstance().setKwaiPayConfig(null);
        PayManager.getInstance().setEnableKeyLogger(false);
        PayManager.getInstance().setEnableSentryLogger(false);
    }

    private static String remoteLogs() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventLogger")) {
            sb.append(item.msg).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void reportsAreBufferedWhileAggregatingAndSentInOneBatch() {
        KwaiPayConfig config = new KwaiPayConfig();
        config.mEnableAggregateLog = true;
        PayManager.getInstance().setKwaiPayConfig(config);
        PayManager.getInstance().setEnableKeyLogger(true);
        PayLogAggregator aggregator = PayLogAggregator.getInstance();
        aggregator.startAggregate();

        Map<String, Object> params = new HashMap<>();
        params.put("amount", 12);
        PayLogger.report("cashier", "pay start", params);
        PayLogger.report("cashier", "pay end", null);

        assertEquals(2, aggregator.entries.size());
        assertEquals(12, aggregator.entries.get(0).paramJson.get("amount").getAsInt());
        assertNull(aggregator.entries.get(1).paramJson);
        assertTrue(remoteLogs().isEmpty());

        aggregator.stopAggregate(true);

        assertTrue(aggregator.entries.isEmpty());
        String sent = remoteLogs();
        assertTrue(sent, sent.contains("CLIENT_KEY_BIZSCENERIO") && sent.contains("pay aggregate log")
                && sent.contains("pay start") && sent.contains("pay end"));
    }

    @Test
    public void aggregationTurnedOffFlushesTheBufferBeforeTheNewRecord() {
        KwaiPayConfig config = new KwaiPayConfig();
        config.mEnableAggregateLog = true;
        PayManager.getInstance().setKwaiPayConfig(config);
        PayManager.getInstance().setEnableKeyLogger(true);
        PayLogAggregator aggregator = PayLogAggregator.getInstance();
        aggregator.startAggregate();
        PayLogger.report("cashier", "first", null);

        config.mEnableAggregateLog = false;
        PayLogger.report("cashier", "second", null);

        assertTrue(aggregator.entries.isEmpty());
        String sent = remoteLogs();
        assertTrue(sent, sent.indexOf("first") >= 0 && sent.indexOf("first") < sent.indexOf("second"));
    }

    @Test
    public void keyLoggerOffSendsNothingAndErrorsGoRemoteOnlyWithSentryOn() {
        PayLogger.report("cashier", "quiet", null);
        PayLogger.error("cashier", "broken");
        assertTrue(remoteLogs().isEmpty());

        PayManager.getInstance().setEnableSentryLogger(true);
        PayLogger.error("cashier", "broken again");
        String sent = remoteLogs();
        assertTrue(sent, sent.contains("ClientBusinessErrorLog") && sent.contains("broken again"));
    }

    @Test
    public void paymentStatusesMapToTheirNames() {
        assertEquals("UNKNOWN_STATUS", PayStatusFormatter.statusText(0));
        assertEquals("SUCCESS", PayStatusFormatter.statusText(1));
        assertEquals("FAIL", PayStatusFormatter.statusText(2));
        assertEquals("CANCEL", PayStatusFormatter.statusText(3));
        assertEquals("FAIL", PayStatusFormatter.statusText(-1));
    }
}
