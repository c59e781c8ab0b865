/*
 * Gson-mapped page of emotions, binding the JSON "emotions" list and "offset" number to the two
 * fields.
 */
package model;

import com.kwai.emotionsdk.bean.EmotionInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EmotionPage {

    @SerializedName("emotions")
    public List<EmotionInfo> mEmotions;

    @SerializedName("offset")
    public int mOffset;
}
