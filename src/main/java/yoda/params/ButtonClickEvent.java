package yoda.params;

import com.google.gson.annotations.SerializedName;

/** Told to the page when a title-bar button is tapped ("top-bar-button-click"). */
public class ButtonClickEvent {
    /** The button's position ("left1", "right1" ...). */
    @SerializedName("id")
    public String mId;

    @SerializedName("viewType")
    public String mViewType;

    @SerializedName("role")
    public String mRole;

    /** The page action the button runs; "none" for none. */
    @SerializedName("behavior")
    public String mBehavior;
}
