package com.velbeno.gifshow.model.response.feed;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

/**
 * One page of a home feed (follow, hot, nearby) as the server sends it.
 */
public class HomeFeedResponse {

    @SerializedName("feeds")
    public List<QPhoto> mQPhotos;

    /** Whether later pages still hold live streams. */
    @SerializedName("hasMoreLiveStream")
    public boolean mHasMoreLiveStream;

    /** Where this page came from on the device (set locally, 1 for a prefetched request; never sent). */
    public transient int mLocalRequestSource;

    /** Id of the recommendation request that produced this page. */
    @SerializedName("llsid")
    public String mLlsid;

    public List<QPhoto> getItems() {
        return mQPhotos;
    }

    /** Server-side cost of each stage of producing this answer, in milliseconds, by stage name. */
    @SerializedName("costInfo")
    public java.util.Map<String, Long> mCostInfo;
}
