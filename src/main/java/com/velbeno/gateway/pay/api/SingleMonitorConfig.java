package com.velbeno.gateway.pay.api;

import com.google.gson.annotations.SerializedName;

/**
 * When the pay SDK reports repeated failures or cancels of one payment method: the switches, the
 * count that triggers a report and how long (ms) an event counts.
 */
public class SingleMonitorConfig {
    @SerializedName("reportSwitch")
    public boolean reportSwitch;
    @SerializedName("enableCancelReport")
    public boolean enableCancelReport;
    @SerializedName("failureThreshold")
    public int failureThreshold;
    @SerializedName("cancelThreshold")
    public int cancelThreshold;
    @SerializedName("failureInterval")
    public long failureInterval;
    @SerializedName("cancelInterval")
    public long cancelInterval;
}
