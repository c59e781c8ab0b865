package passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.model.user.QCurrentUser;

import appenv.AppEnv;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import schedulers.AppSchedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The passport client sends the current user's pass token, id and device id with each request. */
@RunWith(RobolectricTestRunner.class)
public class PassportClientTest {

    @Test
    public void requestsCarryThePassportParametersAndCookie() throws Exception {
        QCurrentUser.ME.startEdit().setId("10001").setToken("token-1").commitChanges();
        PassportService service = new PassportService(RouteType.API, AppSchedulers.IO);
        OkHttpClient.Builder builder = service.createHttpClient().newBuilder();
        Request[] sent = new Request[1];
        // Read the request as it reaches the server, after the route's own interceptors.
        builder.interceptors().add(builder.interceptors().size() - 1, chain -> {
            sent[0] = chain.request();
            return chain.proceed(chain.request());
        });
        builder.build().newCall(new Request.Builder().url(service.getBaseUrl() + "/pass/x").build()).execute().close();

        assertEquals("token-1", sent[0].url().queryParameter("passToken"));
        assertEquals("10001", sent[0].url().queryParameter("userId"));
        assertEquals(AppEnv.deviceId, sent[0].url().queryParameter("did"));
        assertEquals("token-1", sent[0].url().queryParameter(AppEnv.apiServiceTokenKey));
        assertTrue(sent[0].header("Cookie").contains(AppEnv.apiServiceTokenKey + "=token-1"));
    }
}
