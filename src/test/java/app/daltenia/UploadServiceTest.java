package app.daltenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.kwai.framework.model.router.RouteType;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import id3.Singleton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Media uploads get their API on the upload route with a 60-second client. */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {

    @Test
    public void uploadClientWaitsSixtySeconds() {
        assertNotNull(Singleton.get(UploadService.class).uploadApi);
        OkHttpClient client = new UploadService.UploadHttpClient(RouteType.UPLOAD, Schedulers.io()).createHttpClient();
        assertEquals(60_000, client.readTimeoutMillis());
        assertEquals(60_000, client.connectTimeoutMillis());
    }
}
