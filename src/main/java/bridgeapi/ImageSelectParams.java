/*
 * Gson fills every field from the JSON key in its annotation. Absent strings and lists stay null
 * and absent numbers stay 0, so a count or limit of 0 cannot be told apart from an omitted one.
 * toString lists all twelve fields.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An image selection: sources (album, camera), limits, alerts, title and theme. */
public class ImageSelectParams implements Serializable {
    @SerializedName("callback")
    public String mCallback;
    /**
     * The JSON key is the singular "sourceType", even though it holds a list.
     */
    @SerializedName("sourceType")
    public java.util.List<String> mSourceTypes;
    @SerializedName("selectedList")
    public java.util.List<String> mSeletedList;
    @SerializedName("count")
    public int mCount;
    /**
     * A long, unlike the int height and width limits below it.
     */
    @SerializedName("minFileSize")
    public long mMinFileSize;
    @SerializedName("minHeight")
    public int mMinHeight;
    @SerializedName("minWidth")
    public int mMinWidth;
    @SerializedName("minSizeAlert")
    public String mMinSizeAlert;
    @SerializedName("minHeightWidthAlert")
    public String mMinHeightWidthAlert;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("rightButton")
    public String mRightButton;
    @SerializedName("colorTheme")
    public String mColorTheme;

    @Override
    public String toString() {
        return "ImageSelectParams{" + "mCallback=" + mCallback + ", " + "mSourceTypes=" + mSourceTypes + ", " + "mSeletedList=" + mSeletedList + ", " + "mCount=" + mCount + ", " + "mMinFileSize=" + mMinFileSize + ", " + "mMinHeight=" + mMinHeight + ", " + "mMinWidth=" + mMinWidth + ", " + "mMinSizeAlert=" + mMinSizeAlert + ", " + "mMinHeightWidthAlert=" + mMinHeightWidthAlert + ", " + "mTitle=" + mTitle + ", " + "mRightButton=" + mRightButton + ", " + "mColorTheme=" + mColorTheme + "}";
    }
}
