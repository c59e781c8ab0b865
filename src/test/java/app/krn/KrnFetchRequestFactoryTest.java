package app.krn;

import static org.junit.Assert.assertSame;

import com.RNFetchBlob.RNFetchBlobReq;
import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class KrnFetchRequestFactoryTest {

    @Test
    public void requestWithoutTheFlagKeepsTheCallersClientAndHeaders() {
        OkHttpClient fetchClient = new OkHttpClient();
        JavaOnlyMap headers = JavaOnlyMap.of("Accept", "application/json");
        RNFetchBlobReq request = KrnFetchRequestFactory.getInstance().createRequest(null, new JavaOnlyMap(), "t1",
                "GET", "https://example.test/a", headers, null, null, fetchClient, null);
        assertSame(fetchClient, request.client);
        assertSame(headers, request.headers);
    }
}
