package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velbeno.retrofit.RequestParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** Legacy request parameters filled into each request, the client salt kept out of what is sent. */
@RunWith(RobolectricTestRunner.class)
public class RequestHeaderInterceptorTest {

    /** Parameters as a legacy provider gives them: a salt in the query, a signature made from it. */
    private static final RequestParams PARAMS = new RequestParams() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.singletonMap("X-Client", "crm");
        }

        @Override
        public void processUrlParams(Map<String, String> urlParams) {
            urlParams.put("appver", "1.0");
        }

        @Override
        public void processQueryParams(Map<String, String> queryParams) {
            queryParams.put("client_salt", "salt");
        }

        @Override
        public void processBodyParams(Map<String, String> bodyParams) {
            bodyParams.put("os", "android");
        }

        @Override
        public void computeSignature(Request request, Map<String, String> queryParams, Map<String, String> bodyParams,
                String clientSalt, Map<String, String> extraParams) {
            bodyParams.put("sig", clientSalt + bodyParams.size());
        }
    };

    @Test
    public void requestCarriesParamsHeadersCookieAndSignatureButNoSalt() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestHeaderInterceptor(PARAMS)).addInterceptor(ApiServer.get()).build();
        Request request = new Request.Builder().url("http://localhost/n/any")
                .post(new FormBody.Builder().add("id", "7").build()).build();
        Request sent = client.newCall(request).execute().request();

        assertEquals("1.0", sent.url().queryParameter("appver"));
        assertNull(sent.url().queryParameter("client_salt"));
        assertEquals("crm", sent.header("X-Client"));
        assertEquals("appver=1.0", sent.header("Cookie"));
        FormBody body = (FormBody) sent.body();
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < body.size(); i++) {
            fields.put(body.name(i), body.value(i));
        }
        assertEquals("android", fields.get("os"));
        assertEquals("salt2", fields.get("sig"));
    }

    @Test
    public void signedHeaderProviderTakesTheSaltFromTheBodyWhenTheQueryHasNone() {
        SignedHeaderProvider provider = new SignedHeaderProvider(PARAMS);
        Map<String, String> query = new HashMap<>();
        Map<String, String> body = new HashMap<>();
        body.put("client_salt", "body-salt");
        assertEquals("", provider.computeSignature(null, query, body));
        assertEquals("body-salt0", body.get("sig"));
        assertEquals(Collections.singletonMap("os", "android"), provider.getBodyParams());
    }
}
