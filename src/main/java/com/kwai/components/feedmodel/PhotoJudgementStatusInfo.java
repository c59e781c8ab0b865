/*
 * Holds four strings and an int id. SerializedName maps each field to its JSON key, with mId
 * stored under "titleId".
 */
package com.kwai.components.feedmodel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PhotoJudgementStatusInfo implements Serializable {
    public static final long serialVersionUID = -4570607377942325534L;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("iconUrl")
    public String mIconUrl;

    @SerializedName("actionUrl")
    public String mActionUrl;

    @SerializedName("preTitle")
    public String mPreTitle;

    @SerializedName("titleId")
    public int mId;
}
