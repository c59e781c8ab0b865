/*
 * Stores several values on an OkHttp Request by keeping a String-keyed Map as its single tag;
 * withTag adds to that map and getTag reads from it.
 */
package app.location2;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class RequestTags {

    /**
     * Returns null when the tag isn't a Map or lacks the key; with the unchecked cast, a wrong T
     * fails only where the caller uses the value.
     */
    public static <T> T getTag(Request request, String key) {
        Object tag = request.tag();
        if (tag instanceof Map) {
            //noinspection unchecked
            return (T) ((Map) tag).get(key);
        }

        return null;
    }

    public static Request withTag(Request request, String key, Object value) {
        Map<String, Object> tagMap;
        Object tag = request.tag();

        // A Map tag is added to directly, while any other tag object is discarded for a new map.
        if (tag instanceof Map) {
            //noinspection unchecked
            tagMap = (Map<String, Object>) tag;
        } else {
            tagMap = new HashMap<>();
        }

        tagMap.put(key, value);

        return request.newBuilder()
                .tag(tagMap)
                .build();
    }
}
