package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

/** The cover of a feed item. */
public class CoverMeta implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("coverUrls")
    public CDNUrl[] mCoverUrls;
    @SerializedName("coverUrl")
    public String mCoverUrl;
    @SerializedName("coverThumbnailUrls")
    public CDNUrl[] mCoverThumbnailUrls;
    @SerializedName("coverThumbnailUrl")
    public String mCoverThumbnailUrl;
    @SerializedName("ffCoverThumbnailUrls")
    public CDNUrl[] mFFCoverThumbnailUrls;
    @SerializedName("ffCoverThumbnailUrl")
    public String mFFCoverThumbnailUrl;
    /** Key of the feed item, and of its author's feed (filled locally). */
    public String mPhotoLiveId;
    public String mAnchorPath;
    public String mColor;
    public int mWidth;
    public int mHeight;
    /** Set once this cover has been handed to the disk cache prefetch (local). */
    public transient boolean mCoverPrefetched;
    /** Values kept with this cover on the device, such as the caller context of its prefetch. */
    private transient java.util.Map<String, Object> extras;

    public synchronized void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new java.util.HashMap<>();
        }
        extras.put(key, value);
    }

    public synchronized Object getExtra(String key) {
        return extras == null ? null : extras.get(key);
    }
}
