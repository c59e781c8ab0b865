package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A live info query by live stream id. */
public class LiveInfoParams implements Serializable {
    @SerializedName("liveStreamId")
    public String mLiveStreamId;

    @Override
    public String toString() {
        return "LiveInfoParams{" + "mLiveStreamId=" + mLiveStreamId + "}";
    }
}
