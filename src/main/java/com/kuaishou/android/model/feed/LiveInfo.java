package com.kuaishou.android.model.feed;

import java.io.Serializable;

import model.CommentModel;
import xe.c_2;

/**
 * Feed model for a live-info line; serializable and exposed through the CommentModel getters.
 */
public class LiveInfo implements Serializable, CommentModel {

    public static final long serialVersionUID = -8730580811583340906L;

    @c_2("leftIcon")
    public String mIconUrl;
    @c_2("content")
    public String mContent;
    @c_2("contentColor")
    public String mColor;
    /**
     * Stored and serialized, but getType ignores it.
     */
    @c_2("type")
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
