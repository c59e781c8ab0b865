package com.kwai.framework.network;

import io.reactivex.functions.Consumer;
import krnlog.KrnLogger;
import response.ApiResponse;

/** Looks at each answer of a React Native page's API call and logs the ones the server refused. */
public class ResponseConsumer implements Consumer<Object> {
    @Override
    public void accept(Object response) {
        if (response instanceof ApiResponse && ((ApiResponse<?>) response).getResult() != 1) {
            ApiResponse<?> answer = (ApiResponse<?>) response;
            KrnLogger.get().info("KrnNetwork", "result " + answer.getResult() + " " + answer.getErrorMessage());
        }
    }
}
