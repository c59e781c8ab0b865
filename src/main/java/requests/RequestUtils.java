/*
 * Static helpers that sort an OkHttp request body into form, URL-encoded or JSON by its class and
 * content type, and read its fields into an insertion-ordered map. FormBody fields come from the
 * body's own accessors. Other URL-encoded bodies are written to a buffer and split by hand.
 */
package requests;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Reads the body kind and fields of an OkHttp request for the signers.
 */
public final class RequestUtils {

    private RequestUtils() {
    }

    public static boolean isFormBody(Request request) {
        // instanceof is false for a null body, so a request with no body is never a form body.
        return request.body() instanceof FormBody;
    }

    /** A body of type application/x-www-form-urlencoded that is no FormBody. */
    public static boolean isUrlEncoded(Request request) {
        // A null body, or one without a content type, gives a null type, which makes the check
        // false.
        MediaType type = request.body() != null ? request.body().contentType() : null;
        // For example, application/x-www-form-urlencoded; charset=utf-8 has that subtype and
        // counts, unless the body is already a FormBody.
        return !isFormBody(request) && type != null && "x-www-form-urlencoded".equalsIgnoreCase(type.subtype());
    }

    public static boolean isJsonBody(Request request) {
        MediaType type = request.body() != null ? request.body().contentType() : null;
        // Only the subtype is compared, so application/json counts but application/vnd.api+json,
        // whose subtype is vnd.api+json, does not.
        return type != null && "json".equalsIgnoreCase(type.subtype());
    }

    /** Decoded form fields of a FormBody; a repeated name keeps its last value. */
    public static Map<String, String> getFormMap(Request request) {
        Map<String, String> map = new LinkedHashMap<>();
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                // A repeated name overwrites the earlier value but keeps its first position in the
                // LinkedHashMap.
                map.put(body.name(i), body.value(i));
            }
        }
        return map;
    }

    /** Decoded name=value pairs of a URL-encoded body text. */
    public static Map<String, String> getUrlEncodedMap(Request request) {
        Map<String, String> map = new LinkedHashMap<>();
        RequestBody body = request.body();
        if (body == null) {
            return map;
        }
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
            for (String pair : buffer.readUtf8().split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                // A pair without '=' maps to an empty value, so "a&b=2" yields a="" and b="2".
                // Empty pieces from "&&" are skipped above.
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                // URLDecoder turns '+' into a space and %XX into bytes. A malformed escape throws
                // IllegalArgumentException.
                map.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        } catch (IOException | IllegalArgumentException e) {
            // On a read failure or a bad escape, the pairs decoded so far are returned.
            return map;
        }
        return map;
    }
}
