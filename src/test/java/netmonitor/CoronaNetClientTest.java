package netmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.model.RetrofitException;

import org.chromium.net.NetworkException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.schedulers.Schedulers;
import listener.EventListenerRegistry;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class CoronaNetClientTest {

    @After
    public void tearDown() {
        EventListenerRegistry.factories.clear();
    }

    private static List<String> monitorEvents() {
        return ShadowLog.getLogs().stream()
                .filter(item -> item.msg != null && item.msg.startsWith("custom httpApiMonitor"))
                .map(item -> item.msg)
                .collect(Collectors.toList());
    }

    @Test
    public void coronaCallsAreReportedAndOthersAreNot() throws IOException {
        CoronaNetClient client = new CoronaNetClient(RouteType.API, Schedulers.trampoline());
        OkHttpClient http = client.createHttpClient();
        String base = client.getBaseUrl();

        try (Response response = http.newCall(new Request.Builder().url(base + "rest/n/feed/hot").build()).execute()) {
            response.body().string();
        }
        assertTrue(monitorEvents().isEmpty());

        try (Response response = http.newCall(new Request.Builder()
                .url(base + "rest/n/corona/feed/list?retryTimes=2").build()).execute()) {
            response.body().string();
        }
        List<String> events = monitorEvents();
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).contains("\"page\":\"/rest/n/corona/feed/list\""));
        assertTrue(events.get(0), events.get(0).contains("\"status\":\"success\""));
        assertTrue(events.get(0), events.get(0).contains("\"retryTimes\":\"2\""));
    }

    @Test
    public void failureCarriesTheNetworkErrorCodes() {
        ApiMetricsListener listener = new ApiMetricsListener();
        Request request = new Request.Builder().url("http://localhost/rest/n/serial/list").build();
        Call call = new OkHttpClient().newCall(request);
        NetworkException cause = new NetworkException("reset", null) {
            @Override
            public int getErrorCode() {
                return 7;
            }

            @Override
            public int getCronetInternalErrorCode() {
                return -101;
            }
        };
        listener.callStart(call);
        listener.callFailed(call, new RetrofitException(request, cause));

        List<String> events = monitorEvents();
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).contains("\"status\":\"failed\""));
        assertTrue(events.get(0), events.get(0).contains("\"httpErrCode\":\"7\""));
        assertTrue(events.get(0), events.get(0).contains("\"cronetErrCode\":\"-101\""));
    }
}
