package panel;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A panel entry drawn by a dynamic template: its template id and the content handed to it.
 */
public class PanelItem {
    @SerializedName("templateId")
    public String mTemplateId;

    @SerializedName("viewArea")
    public String mViewArea;

    @SerializedName("tkContent")
    public JsonObject mTkContent;
}
