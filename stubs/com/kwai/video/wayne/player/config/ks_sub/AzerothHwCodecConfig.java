/*
 * Fields keep Java defaults (zero, false) until set and saved.
 */
package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's AzerothHwCodecConfig: one process-wide instance, saved with saveConfig. */
public class AzerothHwCodecConfig extends SavedConfig {
    private static final AzerothHwCodecConfig CONFIG = new AzerothHwCodecConfig();

    public int fadeinEndTimeMs;
    public int heightLimit264Hw;
    public int heightLimit265Hw;
    public int liveMaxCnt;
    public boolean useDevicePersona;
    public boolean useLive264Hw;
    public boolean useLive265Hw;
    public boolean useVod264Hw;
    public boolean useVod265Hw;
    public boolean useHls265Hw;
    public boolean useHls264Hw;
    public int vodMaxCnt;
    public int widthLimit264Hw;
    public int widthLimit265Hw;

    public static AzerothHwCodecConfig getConfig() {
        return CONFIG;
    }
}
