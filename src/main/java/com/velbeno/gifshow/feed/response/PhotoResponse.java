/*
 * Gson-mapped page of a cursor-paged photo feed: the "pcursor" and "photos" keys fill the two
 * fields, which getCursor and getItems return as they are. hasMore asks CursorUtil about the
 * cursor unless PatchProxy returns a Boolean, which is then used instead.
 */
package com.velbeno.gifshow.feed.response;

import com.kwai.framework.model.response.CursorResponse;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.io.Serializable;
import java.util.List;

import paging.CursorUtil;

import com.google.gson.annotations.SerializedName;

public final class PhotoResponse implements CursorResponse<QPhoto>, Serializable {
    @SerializedName("pcursor")
    public String mCursor;
    @SerializedName("photos")
    public List<QPhoto> mPhotos;

    @Override
    public String getCursor() {
        return mCursor;
    }

    @Override
    public List<QPhoto> getItems() {
        return mPhotos;
    }

    @Override
    public boolean hasMore() {
        Object apply = PatchProxy.apply(null, this, PhotoResponse.class, "1");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : CursorUtil.hasMore(this.mCursor);
    }
}
