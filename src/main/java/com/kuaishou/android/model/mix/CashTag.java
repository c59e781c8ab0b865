package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/** A cash (goods) tag inside a comment: its id and the tracking entries logged with it. */
public class CashTag implements Serializable {
    @SerializedName("id")
    public String mId;

    @SerializedName("tack")
    public Map<String, String> tack;

    /** The icon of a cash tag. */
    public static class Icon implements Serializable {
    }
}
