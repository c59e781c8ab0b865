package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's CommonConfig: one process-wide instance, saved with saveConfig. */
public class CommonConfig extends SavedConfig {
    private static final CommonConfig CONFIG = new CommonConfig();

    public String mediacodecDecodeTypeStr;
    public boolean enableAsyncStreamOpen;
    public String hevcCodecName;
    public boolean useAudioGain;
    public boolean vodLowDevice;
    public int maxBufferDurMs;
    public int fadeinEndTimeMs;
    public int cacheSocketBufKB;

    public static CommonConfig getConfig() {
        return CONFIG;
    }
}
