package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's RenderConfig: one process-wide instance, saved with saveConfig. */
public class RenderConfig extends SavedConfig {
    private static final RenderConfig CONFIG = new RenderConfig();

    public int overlayOutputPixelFormat;
    public int vodOverlayOutputPixelFormat;

    public static RenderConfig getConfig() {
        return CONFIG;
    }

    public void setOverlayOutputPixelFormat(int format) {
        overlayOutputPixelFormat = format;
    }

    public void setVodOverlayOutputPixelFormat(int format) {
        vodOverlayOutputPixelFormat = format;
    }
}
