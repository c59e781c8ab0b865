package config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** How the share panel looks as the server configures it: its area and item text styles, and what each operation item shows. */
public class PanelConfig implements Serializable {

    /** Text colour ("#RRGGBB" or "#AARRGGBB") and size (sp) of a part of the panel. */
    public static class TextStyle implements Serializable {
        @SerializedName("fontColour")
        public String mFontColour;

        @SerializedName("fontSize")
        public Integer mFontSize;

        /** The smallest size (sp) an auto-sized title may shrink to. */
        @SerializedName("minFontSize")
        public Integer mMinFontSize;
    }

    /** The style of a bundle row: its title text. */
    public static class PanelArea extends TextStyle {
    }

    /** The style of the operation items: their title text. */
    public static class PanelElement extends TextStyle {
    }

    /** The panel's look: bundle rows and operation items. */
    public static class PanelTheme implements Serializable {
        @SerializedName("area")
        public PanelArea mArea;

        @SerializedName("element")
        public PanelElement mElement;
    }

    /** What one operation item shows (title and icon, by text or URL, else by resource) and whether a click closes the panel. */
    public static class OperationItem implements Serializable {
        @SerializedName("displayName")
        public String mDisplayName;

        public int mDisplayNameResId;

        @SerializedName("iconUrl")
        public String mIconUrl;

        public int mIconResId;

        @SerializedName("autoAdjustFontSize")
        public boolean mAutoAdjustFontSize;

        @SerializedName("autoHidePanelWhenClicked")
        public boolean mAutoHidePanelWhenClicked = true;
    }
}
