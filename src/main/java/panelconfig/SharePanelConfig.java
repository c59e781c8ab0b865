package panelconfig;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** The share panel as the server lays it out: rows (bundles) of areas, each a panel element. */
public class SharePanelConfig {
    @SerializedName("sharePanel")
    public SharePanel mSharePanel;

    public static class SharePanel {
        @SerializedName("bundle")
        public List<Bundle> mBundle;
    }

    public static class Bundle {
        @SerializedName("area")
        public List<PanelElement> mArea;
    }

    /** One element of the panel: the operation item with its camel-case name, size and background. */
    public static class PanelElement extends model.SharePanelResponse.OperationItem {
        @SerializedName("camelName")
        public String mCamelName;

        @SerializedName("width")
        public int mWidth;

        @SerializedName("height")
        public int mHeight;

        @SerializedName("bgColor")
        public String mBgColor;
    }
}
