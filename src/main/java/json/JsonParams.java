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
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
