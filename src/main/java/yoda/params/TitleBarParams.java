package yoda.params;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Title text and colors for the title bar; as a status bar setting it also carries the bar's
 * position ("default", "fixed", "none") and background color.
 */
public final class TitleBarParams extends StatusBarParams implements Serializable {

    /** Color of the line under the bar; "transparent" or "default" hide it. */
    @SerializedName("borderBottomColor")
    public String mBorderBottomColor;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("titleTextColor")
    public String mTitleTextColor;

    @SerializedName("titleBackgroundColor")
    public String mTitleBackgroundColor;
}
