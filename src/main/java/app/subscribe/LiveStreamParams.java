/*
 * Serializable holder for a live stream feed and a source URL. Gson maps each field to its
 * @SerializedName key, not to the m-prefixed field name.
 */
package app.subscribe;

import com.kuaishou.android.model.feed.LiveStreamFeed;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LiveStreamParams implements Serializable {
    public static final long serialVersionUID = -7275140068725874577L;

    @SerializedName("liveStreamFeed")
    public LiveStreamFeed mLiveStreamFeed;

    @SerializedName("sourceUrl")
    public String mSourceUrl;
}
