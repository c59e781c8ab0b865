package fetchblob;

import com.RNFetchBlob.RNFetchBlobReq;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import okhttp3.OkHttpClient;

/**
 * Builds the native request of a JS fetch; the host registers one so that it can choose the client
 * and headers of each request.
 */
public interface FetchRequestFactory {
    RNFetchBlobReq createRequest(ReactApplicationContext reactContext, ReadableMap options, String taskId,
                                 String method, String url, ReadableMap headers, String body, ReadableArray files,
                                 OkHttpClient fetchClient, Callback callback);
}
