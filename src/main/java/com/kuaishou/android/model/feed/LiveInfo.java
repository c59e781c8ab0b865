/*
 * Holds one live-info entry whose JSON keys are set by its SerializedName annotations, and exposes
 * it through the CommentModel getters. getType ignores mType.
 */
package com.kuaishou.android.model.feed;

import java.io.Serializable;

import model.CommentModel;
import com.google.gson.annotations.SerializedName;

public class LiveInfo implements Serializable, CommentModel {

    /**
     * The fixed serialVersionUID keeps Java-serialized instances readable as long as the fields
     * stay compatible.
     */
    public static final long serialVersionUID = -8730580811583340906L;

    @SerializedName("leftIcon")
    public String mIconUrl;
    @SerializedName("content")
    public String mContent;
    @SerializedName("contentColor")
    public String mColor;
    @SerializedName("type")
    public int mType;

    @Override
    public String getIconUrl() {
        return mIconUrl;
    }

    @Override
    public String getContent() {
        return mContent;
    }

    @Override
    public String getColor() {
        return mColor;
    }

    // Always reports the fixed live-info type, independent of mType.
    @Override
    public int getType() {
        return 3;
    }
}
