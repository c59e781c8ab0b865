/*
 * Setting a field changes only the shared instance until saveConfig stores it as JSON.
 */
package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's AbTestConfig: one process-wide instance, saved with saveConfig. */
public class AbTestConfig extends SavedConfig {
    private static final AbTestConfig CONFIG = new AbTestConfig();

    public String vodKs265Params;
    public String audioStr;
    public int vodEnableAvSyncOpt;
    public boolean enableClipVodH265CheckSlideConfig;
    public boolean enableClipVodH264CheckSlideConfig;
    public boolean enableMediaCodecDummySurface;
    public boolean enableSoftwareDecodeLimit;
    public int softwareDecodeWidthLimit;
    public int softwareDecodeHeightLimit;
    public int softwareDecodeFpsLimit;
    public int maxBufStrategy;
    public int maxBufBspMs;
    public int maxBufStrategyForSlide;
    public int pdStartPlayTh;
    public int pdStartPlayMaxMs;
    public int pdStartPlayThSlide;
    public int pdStartPlayMaxMsSlide;
    public int videoPictureQueueSize;

    public static AbTestConfig getConfig() {
        return CONFIG;
    }
}
