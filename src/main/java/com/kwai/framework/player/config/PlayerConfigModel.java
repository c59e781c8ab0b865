/*
 * Holds the player config as public fields with no logic of its own, so code outside fills them
 * and reads them. A field that is never set keeps the Java default of 0, false or null. The five
 * nested parts are created with the model, so they are not null until something replaces them,
 * while the three playermodel parts start as null. Only a few values have getters, and each getter
 * returns its field unchanged.
 */
package com.kwai.framework.player.config;

import playermodel.PlayerAd;
import playermodel.PlayerGmv;
import playermodel.PlayerHwCodec;

/** The player config the server sends: common decoder and buffer values and the per-feature parts. */
public class PlayerConfigModel {
    /**
     * Float fields start at 0.0f and int fields at 0, so an unset startPlayMaxMs reads as 0 ms.
     */
    public float abrDeviceInfoFactor;
    public float deviceGeneralScore;
    public int startPlayTh;
    public int startPlayMaxMs;
    public String mediacodecDecodeTypeStr;
    public boolean enableAsyncStreamOpen;
    public String hevcCodecName;
    public boolean useAudioGain;
    public boolean vodLowDevice;
    public int maxBufferDurMs;
    public int fadeinEndTimeMs;
    public int cacheSocketBufKB;
    public int overlayOutputPixelFormat;
    public int vodOverlayOutputPixelFormat;
    /**
     * Created here so that mHWCodecConfig.getLiveMaxCnt() on a fresh model gives 0 instead of
     * throwing.
     */
    public HWCodecConfig mHWCodecConfig = new HWCodecConfig();
    public SlideConfig mSlideConfig = new SlideConfig();
    public VideoPostProcessConfig mVideoPostProcessConfig = new VideoPostProcessConfig();
    public DccAlgSubConfig mDccAlgSubConfig = new DccAlgSubConfig();
    public VodAdaptiveRateConfig mVodAdaptiveRateConfig = new VodAdaptiveRateConfig();
    /**
     * Unlike the nested parts above, these three start as null, so a reader must check them before
     * use.
     */
    public PlayerHwCodec playerHwCodec;
    public PlayerGmv playerGmv;
    public PlayerAd playerAd;

    /** The HWCodecConfig part of the config. */
    public static class HWCodecConfig {
        public int liveMaxCnt;
        public int vodMaxCnt;
        public int heightLimit264Hw;
        public int heightLimit265Hw;
        public int widthLimit264Hw;
        public int widthLimit265Hw;
        public int resolutionLimit264Hw;
        public int resolutionLimit265Hw;

        /**
         * Only liveMaxCnt and the height and width limits have getters; vodMaxCnt and the
         * resolution limits are read as fields.
         */
        public int getLiveMaxCnt() {
            return liveMaxCnt;
        }

        public int getHeightLimit264Hw() {
            return heightLimit264Hw;
        }

        public int getHeightLimit265Hw() {
            return heightLimit265Hw;
        }

        public int getWidthLimit264Hw() {
            return widthLimit264Hw;
        }

        public int getWidthLimit265Hw() {
            return widthLimit265Hw;
        }
    }

    /** The SlideConfig part of the config. */
    public static class SlideConfig {
        public boolean useLive264Hw;
        public boolean useLive265Hw;
        public boolean useVod264Hw;
        public boolean useVod265Hw;
        public boolean useHls264Hw;
        public boolean useHls265Hw;
        /**
         * This is separate from the model's own fadeinEndTimeMs, and the two fields are set and
         * read independently.
         */
        public int fadeinEndTimeMs;
        public int jalraTraPreLoadType;
    }

    /** The VideoPostProcessConfig part of the config. */
    public static class VideoPostProcessConfig {
        public boolean enableVppBits;
        public boolean enableFrc;
        public int limitFpsMaxInput;
    }

    /** The DccAlgSubConfig part of the config. */
    public static class DccAlgSubConfig {
        public boolean enableDccAlg;
        public int dccMBTh_10;
        public int dccPreReadMs;
    }

    /** The VodAdaptiveRateConfig part of the config. */
    public static class VodAdaptiveRateConfig {
        public int rateType;
        public int bwEstimationType;
        public boolean absLowResLowDevice;
        public boolean adaptUnder4G;
        public boolean adaptUnderWifi;
        public boolean adaptUnderOtherNet;
        public int absLowRate4G;
        public int absLowRateWifi;
        public int absLowRes4G;
        public int absLowResWifi;
        public int shortKeepInterval;
        public int longKeepInterval;
        public int shortKeepIntervalWifi;
        public int longKeepIntervalWifi;
        public int bitrateInitLevel;
        public float defaultWeight;
        public float wifiAmend;
        public float fourGAmend;
        public float resAmend;
        public int deviceWidthTHR;
        public int deviceHightTHR;
        public boolean enableLowResAuto;
        public float wifiAmend1080P;
        public int priorityPolicy;
    }

    /** Default download speed cap in kbps; non-positive means no cap. */
    public int defaultMaxSpeedKbps;

    /**
     * Returns the field unchanged, so a model that no config has filled gives 0, which reads as no
     * cap.
     */
    public int getDefaultMaxSpeedKbps() {
        return defaultMaxSpeedKbps;
    }
}
