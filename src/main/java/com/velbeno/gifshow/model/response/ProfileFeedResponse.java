package com.velbeno.gifshow.model.response;

import com.google.gson.annotations.SerializedName;
import com.kwai.framework.model.response.CursorResponse;
import com.velbeno.gifshow.entity.QPhoto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import paging.CursorUtil;

/** One page of a user's profile feed: its photos, the cursors on both sides and the request id. */
public class ProfileFeedResponse implements CursorResponse<QPhoto>, Serializable {
    @SerializedName("pcursor")
    public String mCursor;
    @SerializedName("prevCursor")
    public String mPrevCursor;
    @SerializedName("feeds")
    public List<QPhoto> mQPhotos = new ArrayList<>();
    @SerializedName("llsid")
    public String mLlsid;

    @Override
    public String getCursor() {
        return mCursor;
    }

    @Override
    public List<QPhoto> getItems() {
        return mQPhotos;
    }

    public String getLlsid() {
        return mLlsid;
    }

    @Override
    public boolean hasMore() {
        return CursorUtil.hasMore(mCursor);
    }

    /** Whether a page comes before this one. */
    public boolean hasPrevious() {
        return CursorUtil.hasMore(mPrevCursor);
    }
}
