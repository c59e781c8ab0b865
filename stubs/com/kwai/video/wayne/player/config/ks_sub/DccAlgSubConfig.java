package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's DccAlgSubConfig: one process-wide instance, saved with saveConfig. */
public class DccAlgSubConfig extends SavedConfig {
    private static final DccAlgSubConfig CONFIG = new DccAlgSubConfig();

    public boolean enableDccAlg;
    public int dccMBTh_10;
    public int dccPreReadMs;

    public static DccAlgSubConfig getConfig() {
        return CONFIG;
    }
}
