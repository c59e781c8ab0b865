package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's AzerothCommonConfig: one process-wide instance, saved with saveConfig. */
public class AzerothCommonConfig extends SavedConfig {
    private static final AzerothCommonConfig CONFIG = new AzerothCommonConfig();

    public float abrDeviceInfoFactor;
    public float deviceGeneralScore;

    public static AzerothCommonConfig getConfig() {
        return CONFIG;
    }
}
