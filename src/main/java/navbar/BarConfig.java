package navbar;

import com.google.gson.annotations.SerializedName;

/** The navigation bar of a KRN sheet as JS sets it; null fields are not set. */
public class BarConfig {
    @SerializedName("title")
    public String mTitle;
    @SerializedName("titleColor")
    public String mTitleColor;
    @SerializedName("backgroundColor")
    public String mBackgroundColor;
    @SerializedName("showBackButton")
    public Boolean mShowBackButton;
}
