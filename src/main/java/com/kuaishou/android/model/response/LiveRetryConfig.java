package com.kuaishou.android.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * How a live player retries a stalled stream, as the server configures it.
 */
public class LiveRetryConfig {

    /** Seconds of reading no data before the stream counts as stalled. */
    @SerializedName("emptyReadSizeDuration")
    public int emptyReadSizeDuration;

    @SerializedName("autoSwitchCDNEnabled")
    public boolean autoSwitchCDNEnabled;

    /** Seconds of stalling within one minute that trigger a retry. */
    @SerializedName("stalledDurationInOneMinute")
    public int stalledDurationInOneMinute;
}
