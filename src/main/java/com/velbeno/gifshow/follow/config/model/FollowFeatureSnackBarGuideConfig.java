/*
 * Gson-mapped limits for the follow snackbar guide: daily and per-session show caps as ints, and
 * play and show durations as longs. A key absent from the JSON leaves its field at zero.
 */
package com.velbeno.gifshow.follow.config.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class FollowFeatureSnackBarGuideConfig implements Serializable {
    public static final long serialVersionUID = 3570752448446627312L;

    @SerializedName("dailyMaxShowCount")
    public int mDailyMaxShowCount;

    @SerializedName("playDuration")
    public long mPlayDuration;

    @SerializedName("sessionMaxShowCount")
    public int mSessionMaxShowCount;

    @SerializedName("showDuration")
    public long mShowDuration;
}
