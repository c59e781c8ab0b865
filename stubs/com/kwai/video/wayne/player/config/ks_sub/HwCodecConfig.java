package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's HwCodecConfig: one process-wide instance, saved with saveConfig. */
public class HwCodecConfig extends SavedConfig {
    private static final HwCodecConfig CONFIG = new HwCodecConfig();

    public int liveMaxCnt;
    public int vodMaxCnt;
    public int heightLimit264Hw;
    public int heightLimit265Hw;
    public int widthLimit264Hw;
    public int widthLimit265Hw;
    public int resolutionLimit264Hw;
    public int resolutionLimit265Hw;

    public static HwCodecConfig getConfig() {
        return CONFIG;
    }
}
