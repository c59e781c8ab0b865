/*
 * Contract for models that parse their fields from a JSON string and serialize back to JSON.
 */
package app.im.model;

import org.json.JSONObject;

public interface JsonSerializable {
    boolean parseJSONString(String jsonStr);
    JSONObject toJSONObject();
    String toJSONString();
}
