package app.network.stats;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A client given the shared factory reports a failed call's cost stat, unsampled (ratio 1), to the log SDK. */
@RunWith(RobolectricTestRunner.class)
public class StatEventListenerFactoryTest {

    @Test
    public void failedCallIsReportedThroughTheSharedFactory() {
        ShadowLog.clear();
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(StatEventListenerFactory.instance).build();
        try {
            client.newCall(new Request.Builder().url("http://127.0.0.1:1/rest/n/feed").build()).execute();
        } catch (IOException expected) {
            // nothing listens on port 1
        }
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Kanas")) {
            reported |= item.msg.startsWith("stat ") && item.msg.contains("127.0.0.1:1") && item.msg.contains("\"ratio\":1.0");
        }
        assertTrue(reported);
    }
}
