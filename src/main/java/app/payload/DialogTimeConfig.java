/*
 * Gson-mapped dialog settings: a time type, start, end and default timestamps, a title, a style
 * string and two display flags.
 */
package app.payload;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DialogTimeConfig implements Serializable {
    @SerializedName("timeType")
    public int mTimeType;
    @SerializedName("startTimestamp")
    public long mStartTimestamp;
    @SerializedName("endTimestamp")
    public long mEndTimestamp;
    @SerializedName("defaultTimestamp")
    public long mDefaultTimestamp;
    @SerializedName("title")
    public String mTitle;

    @SerializedName("style")
    public String mStyle;
    /**
     * Booleans missing from the JSON stay false, Java's default.
     */
    @SerializedName("useDialogStyle")
    public boolean mUseDialogStyle;
    @SerializedName("forceDialogTop")
    public boolean mForceDialogTop;
}
