/*
 * Holds a list of labels, an action bar text and a title, filled by Gson through the
 * SerializedName keys and also Java Serializable; each Label pairs a message with a tip.
 * NeoLiveBottomPendantInfo$$Parcelable writes them as labels, action bar, title, so new fields
 * need matching changes there.
 */
package com.kuaishou.android.model.ads;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NeoLiveBottomPendantInfo implements Serializable {
    public static final long serialVersionUID = -3767426130142519336L;
    @SerializedName("labels")
    public List<Label> mLabels;
    @SerializedName("actionBar")
    public String mActionBar;
    @SerializedName("title")
    public String mTitle;

    public static class Label implements Serializable {
        public static final long serialVersionUID = 4701109740951868822L;
        @SerializedName("msg")
        public String mMsg;
        @SerializedName("tip")
        public String mTip;
    }
}
