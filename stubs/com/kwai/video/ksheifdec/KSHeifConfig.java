package com.kwai.video.ksheifdec;

/**
 * Stand-in for the KS HEIF decoder's global config (the native decoder is not available): it
 * keeps the settings the decoder reads.
 */
public final class KSHeifConfig {

    public static boolean inited;
    public static boolean staticImgRetryUseSystemDecoder;
    public static boolean useFFmpegSwScale;
    public static int heifThreadCount = 1;
    public static int kpg2ThreadCount = 1;

    private KSHeifConfig() {
    }

    public static void init() {
        inited = true;
    }

    public static void setStaticImgRetryUseSystemDecoder(boolean retry) {
        staticImgRetryUseSystemDecoder = retry;
    }

    public static void setUseFFmpegSwScale(boolean use) {
        useFFmpegSwScale = use;
    }

    public static void setFFmpegDecodeHeifThreadCount(int count) {
        heifThreadCount = count;
    }

    public static void setFFmpegDecodeKPG2ThreadCount(int count) {
        kpg2ThreadCount = count;
    }
}
