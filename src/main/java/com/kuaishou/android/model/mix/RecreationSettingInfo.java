/*
 * Holds a HotAreaInfo list and a boolean flag; the JSON keys are hotAreaInfo and
 * isRecreationPhoto, and the class is Java-Serializable.
 */
package com.kuaishou.android.model.mix;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecreationSettingInfo implements Serializable {

    @SerializedName("hotAreaInfo")
    public List<HotAreaInfo> mHotAreaInfos;

    @SerializedName("isRecreationPhoto")
    public boolean mIsRecreationPhoto;

    public static final long serialVersionUID = -5895156117331061526L;
}
