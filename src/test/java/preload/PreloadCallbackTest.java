package preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A preload's answer goes to the listener already waiting for the same request, or is kept for a later one. */
@RunWith(RobolectricTestRunner.class)
public class PreloadCallbackTest {

    private final List<Object> received = new ArrayList<>();

    private final PreloadListener listener = new PreloadListener() {
        @Override
        public void onSuccess(PreloadResult result) {
            received.add(result);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            received.add(errorInfo);
        }
    };

    @After
    public void clear() {
        PreloadManager.listeners.clear();
        PreloadManager.responses.clear();
        PreloadManager.callbacks.clear();
    }

    private static final Call CALL = new OkHttpClient().newCall(new Request.Builder().url("https://example.test/feed").build());

    private static RequestId id(String path) {
        RequestId id = new RequestId("tk");
        id.path = path;
        return id;
    }

    private static Response response(String body) {
        return new Response.Builder()
                .request(new Request.Builder().url("https://example.test/feed").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").header("X-Page", "2")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
    }

    @Test
    public void waitingListenerGetsBodyStatusAndHeaders() throws IOException {
        PreloadCallback callback = new PreloadCallback(id("/feed"));
        PreloadManager.callbacks.put(callback.request, callback);
        // An equal key (a second RequestId with the same fields) finds the waiting listener.
        PreloadManager.listeners.put(id("/feed"), listener);

        callback.onResponse(CALL, response("{\"a\":1}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        PreloadResult result = (PreloadResult) received.get(0);
        assertEquals("{\"a\":1}", result.body);
        assertEquals(200, result.statusCode);
        assertTrue(result.allHeaderFields.contains("\"X-Page\":\"2\""));
        assertTrue(PreloadManager.listeners.isEmpty());
        assertTrue(PreloadManager.callbacks.isEmpty());
    }

    @Test
    public void answerWithoutListenerIsKeptForLaterRequest() throws IOException {
        Response response = response("kept");
        new PreloadCallback(id("/later")).onResponse(CALL, response);

        assertSame(response, PreloadManager.responses.get(id("/later")));
        assertTrue(received.isEmpty());
    }

    @Test
    public void failureReachesListenerOnceAndIsNotStored() {
        PreloadManager.listeners.put(id("/fail"), listener);
        PreloadCallback callback = new PreloadCallback(id("/fail"));
        callback.onFailure(CALL, new IOException("offline"));
        callback.onFailure(CALL, new IOException("again"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        ErrorInfo error = (ErrorInfo) received.get(0);
        assertNotNull(error.message);
        assertTrue(error.message.contains("offline"));
        assertFalse(PreloadManager.responses.containsKey(id("/fail")));
    }
}
