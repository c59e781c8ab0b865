package app.payload;

import java.io.Serializable;

import xe.c_2;

/**
 * Settings for a time dialog, holding a type, a start/end range, a default timestamp and optional
 * styling.
 */
public class DialogTimeConfig implements Serializable {
    @c_2("timeType")
    public int mTimeType;
    @c_2("startTimestamp")
    public long mStartTimestamp;
    @c_2("endTimestamp")
    public long mEndTimestamp;
    @c_2("defaultTimestamp")
    public long mDefaultTimestamp;
    @c_2("title")
    public String mTitle;

    @c_2("style")
    public String mStyle;
    @c_2("useDialogStyle")
    public boolean mUseDialogStyle;
    @c_2("forceDialogTop")
    public boolean mForceDialogTop;
}
