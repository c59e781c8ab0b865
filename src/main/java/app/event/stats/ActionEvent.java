/*
 * Adds an action event's id, type, time and content to the JSON object built by the base class; if
 * the base returns null, or a put throws JSONException (logged first), the result is null.
 */
package app.event.stats;

import org.json.JSONException;
import org.json.JSONObject;

import log.ErrorLog;

public class ActionEvent extends EventBase {
    public String eventContent;
    public String eventId;
    public int eventType;
    public long eventTime = 0;

    @Override
    public String getTypeName() {
        return super.getTypeName();
    }

    @Override
    public JSONObject toJsonObject() {
        try {
            JSONObject jsonObject = super.toJsonObject();
            if (jsonObject == null) {
                return null;
            }
            jsonObject.put("eventId", this.eventId);
            jsonObject.put("eventType", this.eventType);
            jsonObject.put("eventTime", this.eventTime);
            // A null eventContent becomes an empty string, so the eventContent value is always a
            // string.
            String str = this.eventContent;
            if (str == null) {
                str = "";
            }
            jsonObject.put("eventContent", str);
            return jsonObject;
        } catch (JSONException e) {
            ErrorLog.logException(e);
            return null;
        }
    }
}
