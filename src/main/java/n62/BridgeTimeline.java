package n62;

import com.google.gson.annotations.SerializedName;

/** The times (epoch millis) a bridge call was received, handled and answered. */
public class BridgeTimeline {
    @SerializedName("receive_time")
    public Long receiveTime;
    @SerializedName("handle_time")
    public Long handleTime;
    @SerializedName("handle_end_time")
    public Long handleEndTime;
    @SerializedName("callback_time")
    public Long callbackTime;
    @SerializedName("callback_end_time")
    public Long callbackEndTime;
}
