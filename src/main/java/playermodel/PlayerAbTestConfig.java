/*
 * Holds the player A/B test values as plain public fields with no logic; any field the server
 * leaves unset keeps Java's default of 0, false or null.
 */
package playermodel;

/** The player A/B test values the server sends (buffering, start thresholds, decode limits). */
public class PlayerAbTestConfig {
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
    public int maxBufStrategyForMediaCodecJalraTra;
    /**
     * The start-play thresholds come as a general pair and a separate pair for slide playback.
     */
    public int pdStartPlayTh;
    public int pdStartPlayMaxMs;
    public int pdStartPlayThSlide;
    public int pdStartPlayMaxMsSlide;
    public int videoPictureQueueSize;
    public int preLoadMs;
}
