/*
 * Parses a JSON command string into an action name and extra data, and reports whether the action
 * is an upload-log request.
 */
package app.message;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionCommand {
    public String action;
    public String extra;

    public String getAction() {
        return action;
    }

    public String getExtraData() {
        return extra;
    }

    public boolean isUploadLog() {
        Object result = PatchProxy.apply(null, this, ActionCommand.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The match ignores case, so "UploadLog" also counts; a null action from empty input or
        // bad JSON gives false.
        return "uploadlog".equalsIgnoreCase(action);
    }

    public ActionCommand(String data) {
        // Null or empty input leaves both fields null rather than empty strings.
        if (PatchProxy.applyVoidOneRefs(data, this, ActionCommand.class, "1") || TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            action = jsonObject.optString("action", "");
            extra = jsonObject.optString("extraData", "");
        } catch (JSONException e) {
        }
    }
}
