/*
 * Builds one JSON parameter object from a share configuration, an optional panel item and the
 * outcome, then hands its text to the event reporter as a SOCIAL_SHARE_PLACEHOLDER_UPDATE event.
 */
package sharelog;

import com.google.gson.JsonObject;

import app.metrics2.EventReporter;
import model.SharePanelResponse.OperationItem;
import share.ShareConfiguration;

/** Reports the update of a placeholder panel item after a share to the log server. */
public final class ShareReportLogger {
    public void log(ShareConfiguration conf, OperationItem item, boolean success, Throwable error) {
        JsonObject params = new JsonObject();
        params.addProperty("sub_biz", conf.getSubBiz());
        params.addProperty("subject_id", conf.getSubjectId());
        // A null item still adds the item_id and action_url keys: Gson's addProperty with a null
        // String stores a JSON null value.
        params.addProperty("item_id", item != null ? item.mId : null);
        params.addProperty("action_url", item != null ? item.mActionUrl : null);
        params.addProperty("success", success);
        if (error != null) {
            // String.valueOf turns a null message into the text "null", so every non-null error
            // adds the error key.
            params.addProperty("error", String.valueOf(error.getMessage()));
        }
        EventReporter.report("SOCIAL_SHARE_PLACEHOLDER_UPDATE", params.toString());
    }
}
