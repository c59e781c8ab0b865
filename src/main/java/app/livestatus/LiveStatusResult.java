package app.livestatus;

import com.google.gson.annotations.SerializedName;

/** A live stream's status as the client reads it: 2 live, 1 not live. */
public class LiveStatusResult {

    @SerializedName("liveStatus")
    public int mLiveStatus;
}
