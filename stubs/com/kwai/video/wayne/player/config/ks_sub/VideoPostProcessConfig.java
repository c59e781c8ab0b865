package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's VideoPostProcessConfig: one process-wide instance, saved with saveConfig. */
public class VideoPostProcessConfig extends SavedConfig {
    private static final VideoPostProcessConfig CONFIG = new VideoPostProcessConfig();

    public boolean enableVppBits;
    public boolean enableFrc;
    public int limitFpsMaxInput;

    public static VideoPostProcessConfig getConfig() {
        return CONFIG;
    }
}
