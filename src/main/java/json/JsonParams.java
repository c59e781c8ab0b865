/*
 * Collects parameters in one org.json object through chained calls that each return this; every
 * typed putter goes through put, and toString renders the collected object as JSON text.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds a flat JSON object of parameters; toString gives its JSON text. */
public class JsonParams {
    private final JSONObject json = new JSONObject();

    public JsonParams put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // org.json refuses a null key or a non-finite number; the failure comes out unchecked,
            // with the key as its message.
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }

    public JsonParams putLong(String key, Long value) {
        return put(key, value);
    }

    public JsonParams putBoolean(String key, Boolean value) {
        return put(key, value);
    }

    public JsonParams putString(String key, String value) {
        return put(key, value);
    }

    public JsonParams putItem(String key, JsonItem item) {
        // A null item passes null, which makes org.json remove the key.
        return put(key, item == null ? null : item.toJsonValue());
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
