/*
 * Holds the text, images, type and timing of a popup, filled from JSON by Gson under the key named
 * in each field's SerializedName annotation. It is Serializable so a PublishParams can carry it in
 * its popupInfo field.
 */
package app.mivito;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;
import java.util.List;

public class PopupInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("title")
    public String mTitle;

    @com.google.gson.annotations.SerializedName("subTitle")
    public String mSubTitle;

    @com.google.gson.annotations.SerializedName("button1")
    public String mButtonText1;

    @com.google.gson.annotations.SerializedName("button2")
    public String mButtonText2;

    @com.google.gson.annotations.SerializedName("type")
    public int mType;

    @com.google.gson.annotations.SerializedName("showInternalMs")
    public long mShowInternalMs;

    @com.google.gson.annotations.SerializedName("backGroundImg")
    public List<CDNUrl> mBackgroundImg;

    @com.google.gson.annotations.SerializedName("darkBackGroundImg")
    public List<CDNUrl> mDarkBackgroundImg;

    @com.google.gson.annotations.SerializedName("showCount")
    public int mShowCount;

    /**
     * A fixed value keeps earlier serialized instances readable after recompiling, as long as
     * later field changes stay compatible.
     */
    public static final long serialVersionUID = -4929554609694598535L;
}
