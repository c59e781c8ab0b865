package model;

import com.google.gson.annotations.SerializedName;

/** The share panel the server describes: its operation items. */
public class SharePanelResponse {

    /** One panel entry: its id, the action url it runs and the extra info it reports. */
    public static class OperationItem extends config.PanelConfig.OperationItem {
        @SerializedName("id")
        public String mId;

        @SerializedName("actionUrl")
        public String mActionUrl;

        @SerializedName("extraInfo")
        public String mExtraInfo;

        /** The kind of entry; "placeholder" entries are updated once the share has run. */
        @SerializedName("elementType")
        public String mElementType;
    }
}
