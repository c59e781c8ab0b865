package sharemodel;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/** The channel a share configuration is sent to, with the share panel settings the server gave for it. */
public class ShareTarget {
    @SerializedName("sharePanel")
    public SharePanel mSharePanel;

    /** The share panel's settings; extParams carries extra rules such as privacyTipList (channel patterns). */
    public static class SharePanel {
        @SerializedName("extParams")
        public JsonElement mExtParams;
    }
}
