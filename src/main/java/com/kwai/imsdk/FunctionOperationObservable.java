/*
 * Wraps a blocking Callable as a request Observable and turns its failures into (code, message)
 * callbacks. Before running the callable, the request checks login and network and fails early if
 * either is missing. It can add a 10-second timeout and passes each result through a
 * SendResultMapper built with this instance. The error consumers keep an ApiException's own code,
 * map TimeoutException to 1010 and map anything else to -1. As a result, the early-failure codes
 * 1000 and 1002 reach callbacks unchanged.
 */
package com.kwai.imsdk;

import appenv.AppEnv;

import com.kwai.chat.sdk.signal.KwaiSignalClient;



import com.kwai.imsdk.internal.util.ThrowableConsumer;

import app.im.model.ApiException;
import app.im.model.ResultHolder;

import logging.LogTrace;
import logging.Logger2;

import app.chat.db.ErrorCallback;
import app.chat.db.SendResultMapper;
import app.chat.db.ValueCallback2;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import network.NetworkUtils;

@SuppressWarnings("unchecked")
public abstract class FunctionOperationObservable {
    /**
     * Error consumer for callbacks that take no value. It runs the base ThrowableConsumer handling
     * first, then logs and reports the error; with a null callback only the base handling runs.
     */
    public ThrowableConsumer buildErrorConsumer(final ErrorCallback callback) {
        return new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                if (callback != null) {
                    if (e instanceof ApiException) {
                        ApiException exception = (ApiException) e;
                        Logger2.info("FunctionOperationObservable",
                                String.format(Locale.US, "errorCode = %d, errorMsg = %s", exception.getResultCode(), exception.getErrorMsg()));
                        callback.onError(exception.getResultCode(), exception.getErrorMsg());
                    } else if (e instanceof TimeoutException) {
                        int timeOutCode = 1010;
                        String errorMsg = "request time out";
                        Logger2.info("FunctionOperationObservable",
                                String.format(Locale.US, "errorCode = %d, errorMsg = %s", timeOutCode, errorMsg));
                        callback.onError(timeOutCode, errorMsg);
                    } else {
                        Logger2.info("FunctionOperationObservable",
                                String.format(Locale.US, "errorCode = %d, errorMsg = %s", -1, e != null ? e.getMessage() : ""));
                        callback.onError(-1, e != null ? e.getMessage() : "");
                    }
                }
            }
        };
    }

    /**
     * Variant for value callbacks that does not call super.accept. Some ApiExceptions complete the
     * callback as a success instead of an error.
     */
    public <T> ThrowableConsumer buildFallbackErrorConsumer(final ValueCallback2<T> callback) {
        return new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (callback != null) {
                    LogTrace trace = new LogTrace("FunctionOperationObservable#buildErrorConsumer");
                    if (e instanceof ApiException) {
                        ApiException exception = (ApiException) e;
                        Logger2.error(trace.withMessage("code: "+exception.getResultCode()+" msg: "+exception.getErrorMsg()));
                        // An exception that carries a List value (the stored list of a failed fetch)
                        // completes the callback with that list as the value.
                        boolean isFallbackToList = exception.getValue() instanceof List;
                        if (isFallbackToList) {
                            // The stored list is delivered as the value.
                            ValueCallback2<T> listCallback = callback;
                            // Unchecked cast: the list's element type is not checked against T.
                            listCallback.onValue((T) exception.getValue());
                        } else if (exception.getResultCode() == -200) {
                            callback.onValue((T) null);
                        } else {
                            callback.onError(exception.getResultCode(), exception.getErrorMsg());
                        }
                    } else if (e instanceof TimeoutException) {
                        int timeOutCode = 1010;
                        String errorMsg = "request time out";
                        Logger2.error(trace.withMessage("code: "+timeOutCode+" msg: "+errorMsg));
                        callback.onError(timeOutCode, errorMsg);
                    } else {
                        Logger2.error(trace.withError(e) + " unknown error");
                        callback.onError(-1, e != null ? e.getMessage() : "");
                    }
                }
            }
        };
    }

    public <T> Observable<ResultHolder<T>> request(Callable<ResultHolder<T>> callable) {
        // Same as requestWithOptionalTimeout with the timeout enabled.
        return requestWithOptionalTimeout(callable, true);
    }

    public <T> Observable<ResultHolder<T>> requestWithOptionalTimeout(Callable<ResultHolder<T>> callable, boolean hasTimeOut) {
        // Both checks run when this method is called, not on subscription. A failed check returns
        // an already-failing Observable, and the callable never runs.
        if (!KwaiSignalClient.getInstance().getSession().isLoggedIn()) {
            Logger2.warn("FunctionOperationObservable", "fail, user not login");
            return Observable.error(new ApiException(1000, "user not login"));
        }

        if (!NetworkUtils.isNetworkAvailable(AppEnv.getContext())) {
            return Observable.error(new ApiException(1002, "no network"));
        }

        // fromCallable defers the callable until subscription and runs it on the subscribing
        // thread.
        Observable<ResultHolder<T>> responseObservable = Observable.fromCallable(callable);
        if (hasTimeOut) {
            // If no result arrives within 10000 ms, the stream fails with TimeoutException, which
            // the consumers above report as code 1010.
            responseObservable = responseObservable
                    .timeout(10000, TimeUnit.MILLISECONDS);
        }
        return responseObservable
                .flatMap(new SendResultMapper(this));
    }
}
