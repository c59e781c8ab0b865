/*
 * Builds and dispatches HTTP requests for a caller that configures them through the RequestSpec
 * setters and then calls get or post. Those two copy the configured headers and query parameters
 * into new HashMaps, join baseUrl and path, and pass everything to send. send appends the query
 * string via withQuery and buildQueryString and starts a GetRequestTask or PostRequestTask on a
 * new Thread. The running task calls back into applyHeaders and readResponse, then delivers the
 * result to the PreloadListener.
 */
package app.http;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import preload.PreloadListener;
import preload.RequestSpec;
import util.StringUtils;

public class HttpRequester implements RequestSpec {

    /**
     * Compared with equals in send; any other method value makes send return without starting a
     * request or ever calling the callback.
     */
    public static String METHOD_GET = "GET";
    public static String METHOD_POST = "POST";

    public void send(
            String url,
            String method,
            int timeout, HashMap<String, Object> headers,
            HashMap<String, Object> queryParams,
            PreloadListener callback
    ) {
        // The isSupport check guards each PatchProxy call, and a handled call ends send here.
        if (PatchProxy.isSupport(HttpRequester.class)
                && PatchProxy.applyVoid(new Object[]{url, method, timeout, headers, queryParams, callback}, this, HttpRequester.class, "3")) {
            return;
        }

        if (HttpRequester.METHOD_GET.equals(method)) {
            // A second patch point for each branch; when it handles the call, no thread is
            // started.
            if (!PatchProxy.isSupport(HttpRequester.class)
                    || !PatchProxy.applyVoid(new Object[]{url, method, timeout, headers, queryParams, callback}, this, HttpRequester.class, "4")) {
                String requestUrl = withQuery(url, queryParams);
                // Each call starts its own Thread, so send returns before any network work and
                // several requests can run at once.
                new Thread(new GetRequestTask(this, requestUrl, timeout, headers, callback)).start();
            }
        } else if (METHOD_POST.equals(method) && (!PatchProxy.isSupport(HttpRequester.class)
                || !PatchProxy.applyVoid(new Object[]{url, method, timeout, headers, queryParams, callback}, this, HttpRequester.class, "5"))) {
            String requestUrl = withQuery(url, queryParams);
            new Thread(new PostRequestTask(this, requestUrl, timeout, headers, callback)).start();
        }
    }

    private String withQuery(String url, HashMap<String, Object> params) {
        String query = buildQueryString(params);
        if (query.isEmpty() || (url != null && url.contains("?"))) {
            return url + query;
        }
        return url + "?" + query.substring(1);
    }

    /**
     * Each entry adds "&key=value" with URL-encoded key and value, so {a=1, b=2} gives "&a=1&b=2" in HashMap
     * iteration order. Null params give "", while an empty map also gives "". A null key or value
     * throws NullPointerException.
     */
    public final String buildQueryString(HashMap<String, Object> params) {
        Object result = PatchProxy.applyOneRefs(params, this, HttpRequester.class, "7");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        if (params == null) {
            return "";
        }

        String data = "";

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            data = data + "&" + StringUtils.urlEncode(entry.getKey().toString()) + "=" + StringUtils.urlEncode(entry.getValue().toString());
        }

        return data;
    }

    public void applyHeaders(HttpURLConnection urlConnection, HashMap<String, Object> headers) {
        if (PatchProxy.applyVoidTwoRefs(urlConnection, headers, this, HttpRequester.class, "6")) {
            return;
        }
        if (headers == null) {
            return;
        }

        for (Map.Entry<String, Object> entry : headers.entrySet()) {
            String key = entry.getKey().toString();
            Object value = entry.getValue();

            // Every header value must be a String for this cast; maps built by get and post come
            // from Map<String, String>, and a value of another type throws ClassCastException.
            urlConnection.setRequestProperty(key, (String) value);
        }
    }

    /**
     * Reads the stream line by line and ends every line with "\n", so "a\r\nb" becomes "a\nb\n".
     * An IOException, such as a dropped connection or a read timeout, goes to the caller.
     */
    public String readResponse(InputStream stream) throws IOException {
        Object result = PatchProxy.applyOneRefs(stream, this, HttpRequester.class, "8");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // InputStreamReader without a charset decodes the body with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        String line;
        StringBuilder data = new StringBuilder();
        while ((line = reader.readLine()) != null) {
            data.append(line).append("\n");
        }

        return data.toString();
    }

    /**
     * Request settings filled by the setters below, which store the given maps by reference; get
     * and post read baseUrl, path, timeout, headers and queryParams.
     */
    public String baseUrl;
    public String path;
    public String contentType;
    public Map<String, String> queryParams;
    public Map<String, String> extraParams;
    public Map<String, String> headers;
    public Map<String, Object> formData;
    public int timeout;

    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public void setQueryParams(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    public void setFormData(Map<String, Object> formData) {
        this.formData = formData;
    }

    @Override
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    @Override
    public void get(PreloadListener callback) {

        if (PatchProxy.applyVoidOneRefs(callback, this, HttpRequester.class, "2")) {
            return;
        }
        // The copy means later setter calls or edits to the caller's map leave a request already
        // passed to send unchanged; a missing map becomes an empty one, which adds no query.
        HashMap<String, Object> headers = this.headers != null ? new HashMap<String, Object>(this.headers) : new HashMap<String, Object>();

        HashMap<String, Object> queryParams = this.queryParams != null ? new HashMap<String, Object>(this.queryParams) : new HashMap<String, Object>();

        String path = this.path;
        // concat is called on baseUrl, so baseUrl must be non-null whenever path is set; a null
        // path sends baseUrl alone.
        String url = path != null ? baseUrl.concat(path) : baseUrl;

        send(url, METHOD_GET, timeout, headers, queryParams, callback);
    }

    @Override
    public void post(PreloadListener callback) {

        // Patch point "1" for post, separate from "2" used by get.
        if (PatchProxy.applyVoidOneRefs(callback, this, HttpRequester.class, "1")) {
            return;
        }
        HashMap<String, Object> headers = this.headers != null ? new HashMap<String, Object>(this.headers) : new HashMap<String, Object>();

        HashMap<String, Object> queryParams = this.queryParams != null ? new HashMap<String, Object>(this.queryParams) : new HashMap<String, Object>();

        String path = this.path;
        String url = path != null ? baseUrl.concat(path) : baseUrl;

        // Query parameters go into the URL for POST as well, the same as for GET.
        send(url, METHOD_POST, timeout, headers, queryParams, callback);
    }

}
