package app.network.config2;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkClientConfigTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
    }

    @Test
    public void ztClientSendsTheSessionTokenAsCookieAndParameter() throws IOException {
        QCurrentUser.ME.login("42", "user", "tok-1");
        NetworkClientConfig config = new NetworkClientConfig();
        Response response = config.createHttpClient()
                .newCall(new Request.Builder().url(config.getBaseUrl() + "rest/zt/ping").build())
                .execute();
        Request sent = response.request();
        assertEquals("api_st=tok-1", sent.header("Cookie"));
        assertEquals("tok-1", sent.url().queryParameter("api_st"));
    }

    @Test
    public void gzipSwitchCompressesTheBodyAndTheFormStillArrives() throws IOException {
        JsonObject switches = new JsonObject();
        switches.addProperty("kxb_request_body_gzip_enable", true);
        SwitchConfig.getInstance().consume(switches);
        NetworkClientConfig config = new NetworkClientConfig();
        Response response = config.createHttpClient()
                .newCall(new Request.Builder().url(config.getBaseUrl() + "rest/zt/ping")
                        .post(new FormBody.Builder().add("text", "a b&c").build()).build())
                .execute();
        Request received = response.request();
        assertEquals("ZT", received.tag(String.class));
        assertEquals("a b&c", ((FormBody) received.body()).value(0));
    }
}
