package yoda.params;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Title text and colors for the title bar.
 */
public final class TitleBarParams implements Serializable {

    @SerializedName("title")
    public String mTitle;

    @SerializedName("titleTextColor")
    public String mTitleTextColor;

    @SerializedName("titleBackgroundColor")
    public String mTitleBackgroundColor;
}
