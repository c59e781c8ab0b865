package logparam;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Builds the JSON parameter string of a log event, key by key; a later put of a key replaces it. */
public final class LogParam {
    private final JsonObject params = new JsonObject();

    public static LogParam newInstance() {
        return new LogParam();
    }

    public LogParam putString(String key, String value) {
        params.addProperty(key, value);
        return this;
    }

    public LogParam putJson(String key, JsonElement value) {
        params.add(key, value);
        return this;
    }

    /** Copies every field of the object in, over fields already put under the same key. */
    public LogParam putAll(JsonObject other) {
        for (Map.Entry<String, JsonElement> entry : other.entrySet()) {
            params.add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /** The parameters put so far, as a JSON object of their own. */
    public JsonObject toJsonObject() {
        return params.deepCopy();
    }

    public String build() {
        return params.toString();
    }
}
