package app.network.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatEventListenerTest {

    @Test
    public void failedCallIsReportedWithItsErrorAndHostAtFullRatio() {
        AtomicReference<ClientStat.StatPackage> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .eventListenerFactory(call -> new StatEventListener((stat, success, hasRetry) -> {
                    assertFalse(success);
                    assertTrue(hasRetry);
                    new StatSampler(call).send(stat, success, hasRetry);
                    sent.set(stat);
                }))
                .build();
        try {
            client.newCall(new Request.Builder().url("http://127.0.0.1:1/rest/n/feed?retryTimes=1").build()).execute();
        } catch (IOException expected) {
            // nothing listens on port 1
        }
        ClientStat.ApiCostDetailStatEvent event = sent.get().apiCostDetailStatEvent;
        assertNotNull(event);
        assertEquals("127.0.0.1:1", event.host);
        assertEquals(0, event.httpCode);
        assertFalse(event.errorMessage.isEmpty());
        assertEquals(1f, event.ratio, 0f);
    }
}
