package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's SlideConfig: one process-wide instance, saved with saveConfig. */
public class SlideConfig extends SavedConfig {
    private static final SlideConfig CONFIG = new SlideConfig();

    public boolean useLive264Hw;
    public boolean useLive265Hw;
    public boolean useVod264Hw;
    public boolean useVod265Hw;
    public boolean useHls264Hw;
    public boolean useHls265Hw;
    public int fadeinEndTimeMs;
    public int jalraTraPreLoadType;

    public static SlideConfig getConfig() {
        return CONFIG;
    }
}
