/*
 * Turns the OkHttp result of an upload into calls on a StringUploadCallback. A successful response
 * whose JSON body has a non-empty "uri" becomes onSuccess, followed by notices to every registered
 * EventData upload listener and a timing event. Other outcomes become onError with a code that
 * identifies the case. Transport failures and HTTP error statuses also record an error event
 * through EventData.
 */
package com.kwai.imsdk.internal.util;

import android.os.SystemClock;
import android.text.TextUtils;

import com.kwai.imsdk.internal.UploadManager;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger2;

public class UploadCallback implements Callback {
    public final UploadManager.StringUploadCallback listener;
    public final String bizId;
    public final String fileName;
    /**
     * Must come from SystemClock.elapsedRealtime, since the success event reports the difference
     * against that clock.
     */
    public final long startTime;

    public UploadCallback(UploadManager.StringUploadCallback listener, String bizId, String fileName, long startTime) {
        this.listener = listener;
        this.bizId = bizId;
        this.fileName = fileName;
        this.startTime = startTime;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger2.e("FileResourceHelper", e.getMessage());
        // -120 marks a canceled call and -121 any other transport failure; the error event itself
        // is always recorded with -1.
        if (call.isCanceled()) {
            listener.onError(-120, e.getMessage());
        } else {
            listener.onError(-121, e.getMessage());
        }

        EventData.onErrorEvent(-1);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            if (response == null) {
                Logger2.e("FileResourceHelper", "response is null");
                listener.onError(-122,
                        "response is null");
                return;
            }
            if (response.body() == null) {
                Logger2.e("FileResourceHelper", "response body is nul");
                // Here the raw HTTP status is passed without negation, unlike the error branch
                // below.
                listener.onError(response.code(), "response body is null");
                return;
            }
            // string() consumes the body, so it is read once and the result is reused for parsing.
            String responseStr = response.body().string();
            if (response.isSuccessful()) {
                JSONObject jsonObject = new JSONObject(responseStr);
                // getString throws when "uri" is missing; the catch below then reports the error
                // to the listener.
                String uri = jsonObject.getString("uri");
                if (TextUtils.isEmpty(uri)) {
                    listener.onError(-105, "uri is empty");
                } else {
                    listener.onSuccess(uri);
                    for (EventData.UploadListener uploadListener : EventData.uploadListeners) {
                        uploadListener.onUploadSuccess(bizId, fileName, uri);
                    }
                    EventData.onSuccessEvent(SystemClock.elapsedRealtime() - startTime);
                }
            } else {
                // The HTTP status is negated, so 404 becomes -404, which keeps it apart from the
                // positive code of the null-body case; 401 additionally triggers onCancel after
                // onError.
                listener.onError(-response.code(), "request onFailure");

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Logger2.e("FileResourceHelper", "HTTP_UNAUTHORIZED");
                    listener.onCancel();
                }
                EventData.onErrorEvent(response.code());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON or a missing uri reports -105, the same code as an empty uri.
            listener.onError(-105, e.getMessage());
        }

    }
}
