/*
 * Adds a result code and two performance counters to the base class's JSON object, returning null
 * when the base yields null or when a put throws JSONException, which is logged.
 */
package app.event.stats;

import org.json.JSONException;
import org.json.JSONObject;

import log.ErrorLog;

public class PerfStatEvent extends EventBase {
    public int code = 0;

    public long perfCounts = -1;
    public long waitDone = -1;

    public static PerfStatEvent create() {
        return new PerfStatEvent();
    }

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
            jsonObject.put("code", this.code);
            jsonObject.put("perfCounts", this.perfCounts);
            // The waitDone field is written under the key perfLatencies, not under its own name;
            // when unset it serializes as -1.
            jsonObject.put("perfLatencies", this.waitDone);
            return jsonObject;
        } catch (JSONException e) {
            ErrorLog.logException(e);
            return null;
        }
    }
}
