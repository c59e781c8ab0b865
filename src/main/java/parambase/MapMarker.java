/*
 * Rebuilds every outgoing request from its own parameters plus whatever the process hooks and
 * computeSignature return. The query map starts from the URL, the body map from a form body, and
 * the signature lands in the body for form requests or in the query otherwise. The request then
 * goes on with a rebuilt URL, added headers and, for form requests, a new form body.
 */
package parambase;

import androidx.annotation.NonNull;

import com.velbeno.retrofit.RetrofitConfig;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Params interceptor that fills each request from its process* steps: URL and query parameters go into the query,
 * headers into the headers, body parameters into a form body, then computeSignature signs query and body. The steps
 * here leave the maps as they are; subclasses add their parameters.
 */
public class MapMarker implements RetrofitConfig.ParamsInterceptor {

    /**
     * Each hook may change the map it is given and return it, or return another map; the caller
     * uses whatever is returned.
     */
    @NonNull
    public Map<String, String> processUrlParams(@NonNull Map<String, String> map) {
        return map;
    }

    @NonNull
    public Map<String, String> processHeaders(@NonNull Map<String, String> map) {
        return map;
    }

    @NonNull
    public Map<String, String> processQueryParams(@NonNull Map<String, String> map) {
        return map;
    }

    @NonNull
    public Map<String, String> processBodyParams(@NonNull Map<String, String> map) {
        return map;
    }

    @NonNull
    public Map<String, String> computeSignature(@NonNull Request request, @NonNull Map<String, String> queryParams,
            @NonNull Map<String, String> bodyParams) {
        return bodyParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // queryParameter gives the first value of a name, so a repeated name such as a=1&a=2 is
        // kept once, as a=1.
        Map<String, String> query = new LinkedHashMap<>();
        for (String name : request.url().queryParameterNames()) {
            query.put(name, request.url().queryParameter(name));
        }
        // Hook entries come after the URL's own, so a name present in both takes the hook's value.
        query.putAll(processUrlParams(new LinkedHashMap<>()));
        query = processQueryParams(query);
        // For example, a GET has no body and is not a form, and a POST with a JSON body is not one
        // either, so for both the signature goes into the query.
        boolean form = request.body() instanceof FormBody || request.body() == null && "POST".equals(request.method());
        Map<String, String> body = new LinkedHashMap<>();
        // A POST with no body counts as a form but starts from an empty map.
        if (request.body() instanceof FormBody) {
            FormBody fields = (FormBody) request.body();
            for (int i = 0; i < fields.size(); i++) {
                body.put(fields.name(i), fields.value(i));
            }
        }
        if (form) {
            body = processBodyParams(body);
        }
        // With the default computeSignature the body map comes back: for a form it is merged into
        // itself, and otherwise it is empty, so nothing changes.
        Map<String, String> signature = computeSignature(request, query, body);
        (form ? body : query).putAll(signature);

        Request.Builder builder = request.newBuilder();
        // The query is cleared and rebuilt from the map, so a name a hook removed is gone from the
        // sent URL.
        HttpUrl.Builder url = request.url().newBuilder().query(null);
        for (Map.Entry<String, String> param : query.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        builder.url(url.build());
        for (Map.Entry<String, String> header : processHeaders(new LinkedHashMap<>()).entrySet()) {
            // header() replaces any header of the same name, and a null value is sent as "".
            builder.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        // The method stays the same; a request that is not a form keeps its original body.
        if (form) {
            FormBody.Builder fields = new FormBody.Builder();
            for (Map.Entry<String, String> param : body.entrySet()) {
                fields.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            builder.method(request.method(), fields.build());
        }
        return chain.proceed(builder.build());
    }
}
