/*
 * Public, mutable holder pairing a JSONObject with a tag and a count; only json and count have
 * getters.
 */
package social.model;

import org.json.JSONObject;

public class JsonPayload {
    public JSONObject json;
    public String tag;
    public int count;

    public JSONObject getJson() {
        return json;
    }

    public int getCount() {
        return count;
    }

    public JsonPayload(JSONObject json, String tag, int count) {
        this.json = json;
        this.tag = tag;
        this.count = count;
    }
}
