package com.velbeno.gifshow.payment.hostswitch;

import com.google.common.base.Predicate;

import java.io.IOException;

import errorcode.ExceptionResult;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends a pay request again, up to MAX_RETRY times, while it cannot be sent or the answer is a failure the predicate
 * counts as the server's (not the client's); the last answer or error is the caller's.
 */
public class KsPayRetryInterceptor implements Interceptor {

    public static final int MAX_RETRY = 2;

    private final Predicate<ExceptionResult> retryPredicate;

    public KsPayRetryInterceptor(Predicate<ExceptionResult> retryPredicate) {
        this.retryPredicate = retryPredicate;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        for (int retry = 0; ; retry++) {
            try {
                Response response = chain.proceed(chain.request());
                if (response.isSuccessful() || retry >= MAX_RETRY
                        || !retryPredicate.apply(ExceptionResult.create(new IOException("HTTP " + response.code()), response.code()))) {
                    return response;
                }
                response.close();
            } catch (IOException e) {
                if (retry >= MAX_RETRY) {
                    throw e;
                }
            }
        }
    }
}
