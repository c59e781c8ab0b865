/*
 * Performs one HTTP POST on a worker thread and hands the outcome to a PreloadListener through
 * MainThread.post. HttpRequester starts it on a new Thread with the query string already in the
 * URL. run sets up the connection and headers through the shared HttpRequester, writes the request
 * body, then reads the reply with client.readResponse and posts onSuccess, or posts onError for a
 * non-200 status or an exception. The finally block disconnects whenever a connection was opened.
 */
package app.http;

import com.kwai.robust.PatchProxy;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import preload.PreloadListener;
import preload.PreloadResult;
import preload.ErrorInfo;

import thread.MainThread;

public class PostRequestTask implements Runnable {
    public final HttpRequester client;
    public final String url;
    public final int timeout;
    public final HashMap<String, Object> headers;
    public final PreloadListener callback;

    public PostRequestTask(HttpRequester client, String url, int timeout, HashMap<String, Object> headers, PreloadListener callback) {
        this.client = client;
        this.url = url;
        this.timeout = timeout;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void run() {

        if (PatchProxy.applyVoid(null, this, PostRequestTask.class, "1")) {
            return;
        }

        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(this.url);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            // Connect timeout comes from the caller in milliseconds; the read timeout is fixed at
            // 8000 ms.
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(8000);
            // Unlike GetRequestTask, no Content-Type default is set first, so only a Content-Type
            // entry in headers is applied here.
            client.applyHeaders(urlConnection, headers);

            urlConnection.setDoInput(true);
            // setDoOutput(true) must precede getOutputStream, which otherwise throws.
            urlConnection.setDoOutput(true);
            OutputStream outputStream = urlConnection.getOutputStream();
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
            // Writes zero bytes, so the request goes out with an empty body.
            bufferedOutputStream.write("".getBytes());
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            outputStream.close();

            // The status is read only after the body stream is closed. Any code but 200, such as
            // 201 or 204, is a failure, and with a callback present the listener gets
            // onError(null) and run returns without reading a body.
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
            // The body is read fully here so the posted Runnable only carries a string and never
            // touches the connection.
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
                        errInfo.type = "MalformedURLException";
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
            // Runs after posting; the posted Runnables hold only the body string or the caught
            // exception, so disconnecting cannot affect them.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

}
