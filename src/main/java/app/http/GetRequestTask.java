/*
 * Performs one HTTP GET on a worker thread and hands the outcome to a PreloadListener through
 * MainThread.post. HttpRequester builds it with a URL that already carries the query string and
 * starts it on a new Thread. run opens the connection, applies headers through
 * client.applyHeaders, reads the body with client.readResponse and posts onSuccess, or posts
 * onError for a non-200 status or an exception. The connection is disconnected in the finally
 * block whenever it was opened.
 */
package app.http;

import com.kwai.robust.PatchProxy;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import preload.PreloadListener;
import preload.PreloadResult;
import preload.ErrorInfo;

import thread.MainThread;

public class GetRequestTask implements Runnable {
    /**
     * Supplies applyHeaders and readResponse, so header and body handling is shared with
     * PostRequestTask.
     */
    public final HttpRequester client;
    public final String url;
    /**
     * Connect timeout in milliseconds; the read timeout is fixed separately at 8000 ms.
     */
    public final int timeout;
    public final HashMap<String, Object> headers;
    public final PreloadListener callback;

    public GetRequestTask(HttpRequester client, String url, int timeout, HashMap<String, Object> headers, PreloadListener callback) {
        this.client = client;
        this.url = url;
        this.timeout = timeout;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void run() {

        // When PatchProxy reports that it handled the call, no request is made and no callback
        // runs.
        if (PatchProxy.applyVoid(null, this, GetRequestTask.class, "1")) {
            return;
        }

        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(this.url);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(8000);
            // Set before applyHeaders, so a Content-Type entry in headers replaces this default,
            // because setRequestProperty overwrites an existing key.
            urlConnection.setRequestProperty("Content-Type", "application/json");
            client.applyHeaders(urlConnection, headers);
            // Any status other than 200 counts as failure, even 201 or 204. With a callback
            // present, the listener gets onError(null), so a null ErrorInfo marks a bad status
            // rather than an exception, and run returns before reading a body.
            if (urlConnection.getResponseCode() != 200) {
                urlConnection.getResponseCode();
                if (callback != null) {
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                                return;
                            }
                            callback.onError(null);
                        }
                    });
                    return;
                }
            }

            InputStream inputStream = urlConnection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // The whole body is read on this worker thread into a final local, so the posted
            // Runnable only delivers a string and touches no stream.
            final String body = client.readResponse(bufferedInputStream);

            bufferedInputStream.close();
            inputStream.close();

            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                        return;
                    }
                    PreloadListener listener = callback;
                    if (listener != null) {
                        PreloadResult resp = new PreloadResult();
                        resp.body = body;
                        listener.onSuccess(resp);
                    }
                }
            });

        } catch (final MalformedURLException e) {
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                        return;
                    }
                    if (callback != null) {
                        ErrorInfo errInfo = new ErrorInfo();
                        errInfo.type = "Exception";
                        errInfo.message = e.toString();
                        callback.onError(errInfo);
                    }
                }
            });
        } catch (final IOException e) {
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                        return;
                    }
                    if (callback != null) {
                        ErrorInfo errInfo = new ErrorInfo();
                        errInfo.type = "IOException";
                        errInfo.message = e.toString();
                        callback.onError(errInfo);
                    }
                }
            });
        } finally {
            // Runs after the result is posted, but the posted Runnable holds only the already-read
            // body or exception, so disconnecting does not affect it.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

}
