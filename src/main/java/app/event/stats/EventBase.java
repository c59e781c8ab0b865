package app.event.stats;

import org.json.JSONException;
import org.json.JSONObject;

/** Base of the statistics events: each writes its type name first, then its own fields. */
public class EventBase {

    public String getTypeName() {
        return getClass().getSimpleName();
    }

    public JSONObject toJsonObject() throws JSONException {
        return new JSONObject().put("type", getTypeName());
    }
}
