package samplerate;

import com.google.gson.annotations.SerializedName;

/** Rate of the page-load summary sample, and the rate by device id. */
public class SummarySampleRateItem {
    @SerializedName("rate")
    public Float rate;
    @SerializedName("did_rate")
    public Float didRate;
}
