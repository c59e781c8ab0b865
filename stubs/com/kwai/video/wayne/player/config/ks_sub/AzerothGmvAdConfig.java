package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's AzerothGmvAdConfig: one process-wide instance, saved with saveConfig. */
public class AzerothGmvAdConfig extends SavedConfig {
    private static final AzerothGmvAdConfig CONFIG = new AzerothGmvAdConfig();

    public float userGmvValue;
    public float userGmvUplift;
    public float userAdValue;
    public float userAdUplift;

    public static AzerothGmvAdConfig getConfig() {
        return CONFIG;
    }
}
