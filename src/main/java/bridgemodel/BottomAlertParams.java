package bridgemodel;

import com.google.gson.annotations.SerializedName;

/** The ui bridge's showBottomAlert: title, content, the confirm text and whether it goes onto the window. */
public class BottomAlertParams {
    @SerializedName("title")
    public String mTitleText;

    @SerializedName("content")
    public String mContentText;

    @SerializedName("positiveText")
    public String mPositiveText;

    @SerializedName("addToWindow")
    public boolean mIsAddToWindow;
}
