package app.krn;

import appenv.AppEnv;

import com.RNFetchBlob.RNFetchBlobReq;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import fetchblob.FetchRequestFactory;

import httpclient.OkHttpClientBuilders;

import okhttp3.OkHttpClient;

/**
 * Builds the native RNFetchBlob request for an outgoing JS fetch call. The request
 * uses the given client unless the headers set "attach_common_params" to "false",
 * in which case {@link #plainClient} is used instead.
 */
public class KrnFetchRequestFactory implements FetchRequestFactory {

    /**
     * Header key read and then removed before sending; it is never forwarded as a real header.
     */
    public static final String INTERCEPTOR_FLAG = "attach_common_params";

    /**
     * Built once per factory instance from AppEnv; used only when the flag opts out of the given
     * client.
     */
    public final OkHttpClient plainClient =
            OkHttpClientBuilders.newBuilder(AppEnv.get()).build();

    public KrnFetchRequestFactory() {}

    public static FetchRequestFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * headers must be non-null, since hasKey is called on it without a check.
     */
    @Override
    public RNFetchBlobReq createRequest(ReactApplicationContext reactContext,
                            ReadableMap options,
                            String taskId,
                            String method,
                            String url,
                            ReadableMap headers,
                            String body,
                            ReadableArray files,
                            OkHttpClient fetchClient,
                            Callback callback) {
        // The patch lookup is skipped entirely when no patch supports this class.
        if (PatchProxy.isSupport(KrnFetchRequestFactory.class)) {
            Object result = PatchProxy.apply(
                    new Object[]{reactContext, options, taskId, method, url, headers, body, files, fetchClient, callback},
                    this, KrnFetchRequestFactory.class, "1");
            if (result != PatchProxyResult.class) {
                return (RNFetchBlobReq) result;
            }
        }
        // Defaults keep the caller's client and headers when the flag is absent.
        OkHttpClient resolvedClient = fetchClient;
        ReadableMap resolvedHeaders = headers;
        if (headers.hasKey(INTERCEPTOR_FLAG)) {
            // Only the string "false" switches to the plain client; any other value
            // keeps the client passed in.
            String flag = headers.getString(INTERCEPTOR_FLAG);
            if ("false".equals(flag)) {
                resolvedClient = plainClient;
            }
            // The flag is removed from the headers before the request is built.
            Map<String, Object> map = headers.toHashMap();
            map.remove(INTERCEPTOR_FLAG);
            resolvedHeaders = Arguments.makeNativeMap(map);
        }
        return new RNFetchBlobReq(reactContext, options, taskId, method, url,
                resolvedHeaders, body, files, resolvedClient, callback);
    }

    public static final class InstanceHolder {
        public static final KrnFetchRequestFactory INSTANCE = new KrnFetchRequestFactory();
    }
}
