package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's StartPlayConfig: one process-wide instance, saved with saveConfig. */
public class StartPlayConfig extends SavedConfig {
    private static final StartPlayConfig CONFIG = new StartPlayConfig();

    public int preLoadMs;
    public int startPlayTh;
    public int startPlayMaxMs;

    public static StartPlayConfig getConfig() {
        return CONFIG;
    }
}
