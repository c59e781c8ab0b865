package com.RNFetchBlob;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the react-native-fetch-blob library's native request (an npm package, not served
 * as a Maven artifact): it holds what a JS fetch asked for and the client it is to be sent with.
 */
public class RNFetchBlobReq {

    public final ReactApplicationContext reactContext;
    public final ReadableMap options;
    public final String taskId;
    public final String method;
    public final String url;
    public final ReadableMap headers;
    public final String body;
    public final ReadableArray files;
    public final OkHttpClient client;
    public final Callback callback;

    public RNFetchBlobReq(ReactApplicationContext reactContext, ReadableMap options, String taskId, String method,
                          String url, ReadableMap headers, String body, ReadableArray files, OkHttpClient client,
                          Callback callback) {
        this.reactContext = reactContext;
        this.options = options;
        this.taskId = taskId;
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.files = files;
        this.client = client;
        this.callback = callback;
    }
}
