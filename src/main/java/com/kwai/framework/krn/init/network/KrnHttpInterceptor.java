/*
 * Watches each call as it passes through the client's chain. Transport failures are logged as
 * errors and non-2xx answers as info. Requests and responses are never changed.
 */
package com.kwai.framework.krn.init.network;

import java.io.IOException;

import krnlog.KrnLogger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request of the React Native pages' client that fails or gets an unsuccessful answer. */
public class KrnHttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Only the encoded path is logged, not the query. The exception is rethrown, so the
            // caller still sees the failure.
            KrnLogger.get().error("KrnNetwork", "request failed " + request.url().encodedPath(), e);
            throw e;
        }
        // isSuccessful is true only for codes 200 to 299. A 404, for example, is logged and then
        // returned like any other response.
        if (!response.isSuccessful()) {
            KrnLogger.get().info("KrnNetwork", "request " + request.url().encodedPath() + " answered " + response.code());
        }
        return response;
    }
}
