package app.network.stats;

import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import okhttp3.Request;
import okhttp3.Response;
import route.RouteRegistry;
import scheduler.Schedulers;
import service.ServiceLocator;

/** A call of the app's API route client that the server refuses is reported with its cost stat, unsampled (ratio 1), to the log SDK. */
@RunWith(RobolectricTestRunner.class)
public class StatEventListenerFactoryTest {

    @Test
    public void refusedApiCallIsReportedThroughTheAppsClient() throws Exception {
        ShadowLog.clear();
        RetrofitConfig config = ((RouteRegistry) ServiceLocator.get(-1961311520)).buildConfig(RouteType.API, Schedulers.API);
        try (Response response = config.createHttpClient().newCall(
                new Request.Builder().url(config.getBaseUrl() + "rest/n/no/such/path").build()).execute()) {
            assertTrue(response.body().string().contains("\"result\":404"));
        }
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Kanas")) {
            reported |= item.msg.startsWith("stat ") && item.msg.contains("no/such/path") && item.msg.contains("\"ratio\":1.0");
        }
        assertTrue(reported);
    }
}
