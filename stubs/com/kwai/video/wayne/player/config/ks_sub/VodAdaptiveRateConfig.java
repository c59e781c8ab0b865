/*
 * Every field starts at zero or false; getConfig always returns the same instance, whose values
 * saveConfig serializes.
 */
package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's VodAdaptiveRateConfig: one process-wide instance, saved with saveConfig. */
public class VodAdaptiveRateConfig extends SavedConfig {
    private static final VodAdaptiveRateConfig CONFIG = new VodAdaptiveRateConfig();

    public int rateType;
    public int bwEstimationType;
    public boolean absLowResLowDevice;
    public boolean adaptUnder4G;
    public boolean adaptUnderWifi;
    public boolean adaptUnderOtherNet;
    public int absLowRate4G;
    public int absLowRateWifi;
    public int absLowRes4G;
    public int absLowResWifi;
    public int shortKeepInterval;
    public int longKeepInterval;
    public int shortKeepIntervalWifi;
    public int longKeepIntervalWifi;
    public int bitrateInitLevel;
    public float defaultWeight;
    public float wifiAmend;
    public float fourGAmend;
    public float resAmend;
    public int deviceWidthTHR;
    public int deviceHightTHR;
    public boolean enableLowResAuto;
    public float wifiAmend1080P;
    public int priorityPolicy;

    public static VodAdaptiveRateConfig getConfig() {
        return CONFIG;
    }
}
