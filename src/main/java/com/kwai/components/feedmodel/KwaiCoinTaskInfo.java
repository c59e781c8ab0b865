/*
 * Holds five strings and two ints, mAmount and mType. SerializedName maps each field to a JSON key
 * that often differs from its name, for example "text" for mTitle, "icon" for mLogoUrl and
 * "scheme" for mActionUrl.
 */
package com.kwai.components.feedmodel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class KwaiCoinTaskInfo implements Serializable {
    public static final long serialVersionUID = -8279499511951979396L;

    @SerializedName("amount")
    public int mAmount;

    @SerializedName("scheme")
    public String mActionUrl;

    @SerializedName("dialogTitle")
    public String mDialogTitle;

    @SerializedName("icon")
    public String mLogoUrl;

    @SerializedName("dialogSubTitle")
    public String mDialogSubTitle;

    @SerializedName("text")
    public String mTitle;

    @SerializedName("type")
    public int mType;
}
