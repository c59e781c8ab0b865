package samplerate;

import com.google.gson.annotations.SerializedName;

/** Rates of the batched categories, rolled only inside the summary sample. */
public class BatchSampleRateItem {
    @SerializedName("bridge")
    public Float bridgeRate;
    @SerializedName("bridge_api")
    public Float bridgeApiRate;
    @SerializedName("web_log")
    public Float webLogRate;
}
