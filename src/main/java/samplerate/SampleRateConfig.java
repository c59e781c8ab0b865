package samplerate;

import com.google.gson.annotations.SerializedName;

/**
 * Sampling rates of one page rule of the web-view report switch: rates handed to the page, the
 * load summary rate and the batch (bridge, bridge api, web log) rates.
 */
public class SampleRateConfig {
    @SerializedName("web")
    public WebSampleRateItem webSampleRateItem;
    @SerializedName("summary")
    public SummarySampleRateItem summarySampleRateItem;
    @SerializedName("batch")
    public BatchSampleRateItem batchSampleRateItem;
}
