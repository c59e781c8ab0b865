/*
 * Copies delivered player settings from three source models (PlayerConfigModel, PlayerAbTestConfig
 * and PlayerConfigHolder) into the Wayne player's config objects, and saves each one. Every target
 * is fetched with its class's getConfig(), its fields are overwritten from the source, and
 * saveConfig() is called on it. The three public entry points are independent and the class does
 * not enforce an order among them. applyPlayerConfigModel hands its model to eight private
 * helpers, one per target config. applyAbTestConfig and applyStartPlayConfig both write to
 * StartPlayConfig, but they set different fields of it.
 */
package app.player.config;

import com.kwai.robust.PatchProxy;
import com.kwai.video.wayne.player.config.ks_sub.AbTestConfig;
import com.kwai.video.wayne.player.config.ks_sub.AzerothCommonConfig;
import com.kwai.video.wayne.player.config.ks_sub.AzerothGmvAdConfig;
import com.kwai.video.wayne.player.config.ks_sub.AzerothHwCodecConfig;
import com.kwai.video.wayne.player.config.ks_sub.CommonConfig;
import com.kwai.video.wayne.player.config.ks_sub.DccAlgSubConfig;
import com.kwai.video.wayne.player.config.ks_sub.HwCodecConfig;
import com.kwai.video.wayne.player.config.ks_sub.RenderConfig;
import com.kwai.video.wayne.player.config.ks_sub.SlideConfig;
import com.kwai.video.wayne.player.config.ks_sub.StartPlayConfig;
import com.kwai.video.wayne.player.config.ks_sub.VideoPostProcessConfig;
import com.kwai.video.wayne.player.config.ks_sub.VodAdaptiveRateConfig;

import com.kwai.framework.player.config.PlayerConfigHolder;
import com.kwai.framework.player.config.PlayerConfigModel;
import logging.AppLogger;
import playermodel.PlayerAbTestConfig;
import playermodel.PlayerAd;
import playermodel.PlayerGmv;
import playermodel.PlayerHwCodec;

/**
 * 将下发的播放器配置写入 Wayne 播放器的各项配置并保存
 */
public class WayneNormalConfigAdapter {

    /**
     * Log tag for the null-input messages in applyPlayerConfigModel and applyAbTestConfig.
     */
    private static final String TAG = "WayneNormalConfigAdapter";

    /**
     * Entry point for PlayerConfigModel. A null model is logged and nothing is written. Otherwise
     * each helper reads its own nested sub-model (mHWCodecConfig, mSlideConfig and so on) and
     * saves one target config.
     */
    public static void applyPlayerConfigModel(PlayerConfigModel playerConfigModel)
    {
        // When this PatchProxy call returns true, the method returns before the null check and no
        // config is touched.
        if (PatchProxy.applyVoidOneRefs(playerConfigModel,  null,  WayneNormalConfigAdapter.class, "1")) {
            return;
        }
        if (playerConfigModel == null) {
            AppLogger.getInstance().log(TAG, "playerConfigModel is null");
            return;
        }
        // The helpers run in this fixed order, and each finishes its own saveConfig() before the
        // next starts. An exception partway through therefore leaves the earlier configs already
        // saved.
        applyCommonConfig(playerConfigModel);

        applyDccAlgConfig(playerConfigModel);
        applyHwCodecConfig(playerConfigModel);

        applyRenderConfig(playerConfigModel);

        applySlideConfig(playerConfigModel);

        applyStartPlayConfig(playerConfigModel);

        applyVideoPostProcessConfig(playerConfigModel);
        applyVodAdaptiveRateConfig(playerConfigModel);


    }


    /**
     * Copies A/B experiment values into AbTestConfig, then copies preLoadMs into StartPlayConfig.
     * Each target is saved right after its fields are set, so AbTestConfig stays saved even if the
     * StartPlayConfig step throws.
     */
    public static void applyAbTestConfig(PlayerAbTestConfig playerAbTestConfig)
    {
        if (PatchProxy.applyVoidOneRefs(playerAbTestConfig,  null,  WayneNormalConfigAdapter.class, "2")) {
            return;
        }
        if (playerAbTestConfig == null) {
            AppLogger.getInstance().log(TAG, "playerAbTestConfig is null");
            return ;
        }

        // Each field is overwritten one for one with no defaulting. A zero or null in the
        // experiment model therefore replaces whatever value the config held.
        AbTestConfig abTestConfig = AbTestConfig.getConfig();

        abTestConfig.vodKs265Params = playerAbTestConfig.vodKs265Params;
        abTestConfig.audioStr = playerAbTestConfig.audioStr;
        abTestConfig.vodEnableAvSyncOpt = playerAbTestConfig.vodEnableAvSyncOpt;
        abTestConfig.enableClipVodH265CheckSlideConfig = playerAbTestConfig.enableClipVodH265CheckSlideConfig;
        abTestConfig.enableClipVodH264CheckSlideConfig = playerAbTestConfig.enableClipVodH264CheckSlideConfig;
        abTestConfig.enableMediaCodecDummySurface = playerAbTestConfig.enableMediaCodecDummySurface;
        abTestConfig.enableSoftwareDecodeLimit = playerAbTestConfig.enableSoftwareDecodeLimit;
        abTestConfig.softwareDecodeWidthLimit = playerAbTestConfig.softwareDecodeWidthLimit;
        abTestConfig.softwareDecodeHeightLimit = playerAbTestConfig.softwareDecodeHeightLimit;
        abTestConfig.softwareDecodeFpsLimit = playerAbTestConfig.softwareDecodeFpsLimit;
        abTestConfig.maxBufStrategy = playerAbTestConfig.maxBufStrategy;
        abTestConfig.maxBufBspMs = playerAbTestConfig.maxBufBspMs;
        // On this line the target and source field names differ, so renaming either field must
        // keep this pairing.
        abTestConfig.maxBufStrategyForSlide = playerAbTestConfig.maxBufStrategyForMediaCodecJalraTra;

        abTestConfig.pdStartPlayTh = playerAbTestConfig.pdStartPlayTh;
        abTestConfig.pdStartPlayMaxMs = playerAbTestConfig.pdStartPlayMaxMs;
        abTestConfig.pdStartPlayThSlide = playerAbTestConfig.pdStartPlayThSlide;
        abTestConfig.pdStartPlayMaxMsSlide = playerAbTestConfig.pdStartPlayMaxMsSlide;

        abTestConfig.videoPictureQueueSize = playerAbTestConfig.videoPictureQueueSize;
        abTestConfig.saveConfig();


        // This path sets only preLoadMs on StartPlayConfig. startPlayTh and startPlayMaxMs on the
        // same config come from applyStartPlayConfig and are left untouched here.
        StartPlayConfig startPlayConfig = StartPlayConfig.getConfig();
        startPlayConfig.preLoadMs = playerAbTestConfig.preLoadMs;
        startPlayConfig.saveConfig();


    }


    /**
     * Fills three Azeroth configs from playerConfigHolder.config. The hardware-codec, GMV and ad
     * blocks are copied only when their sub-objects are non-null. abrDeviceInfoFactor and
     * deviceGeneralScore are always copied. Each of the three configs is saved whether or not
     * anything was copied into it.
     */
    public static void applyPlayerConfig(PlayerConfigHolder playerConfigHolder) {
        if (PatchProxy.applyVoidOneRefs(playerConfigHolder,  null,  WayneNormalConfigAdapter.class, "3")) {
            return;
        }
        AzerothHwCodecConfig azerothHwCodecConfig = AzerothHwCodecConfig.getConfig();
        PlayerHwCodec playerHwCodec = playerConfigHolder.config.playerHwCodec;
        // When playerHwCodec is null, none of these fields change, but the saveConfig() call below
        // still runs and persists the values the config already held.
        if (playerHwCodec != null) {
            azerothHwCodecConfig.fadeinEndTimeMs = playerHwCodec.fadeinEndTimeMs;
            azerothHwCodecConfig.heightLimit264Hw = playerHwCodec.heightLimit264Hw;
            azerothHwCodecConfig.heightLimit265Hw = playerHwCodec.heightLimit265Hw;
            azerothHwCodecConfig.liveMaxCnt = playerHwCodec.liveMaxCnt;
            azerothHwCodecConfig.useDevicePersona = playerHwCodec.useDevicePersona;
            azerothHwCodecConfig.useLive264Hw = playerHwCodec.useLive264Hw;
            azerothHwCodecConfig.useLive265Hw = playerHwCodec.useLive265Hw;
            azerothHwCodecConfig.useVod264Hw = playerHwCodec.useVod264Hw;
            azerothHwCodecConfig.useVod265Hw = playerHwCodec.useVod265Hw;
            azerothHwCodecConfig.useHls265Hw = playerHwCodec.useHls265Hw;
            azerothHwCodecConfig.useHls264Hw = playerHwCodec.useHls264Hw;
            azerothHwCodecConfig.vodMaxCnt = playerHwCodec.vodMaxCnt;
            azerothHwCodecConfig.widthLimit264Hw = playerHwCodec.widthLimit264Hw;
            azerothHwCodecConfig.widthLimit265Hw = playerHwCodec.widthLimit265Hw;
        }
        azerothHwCodecConfig.saveConfig();

        // These two device values are copied without a presence check, so this config always
        // receives the holder's current values.
        AzerothCommonConfig azerothCommonConfig = AzerothCommonConfig.getConfig();
        azerothCommonConfig.abrDeviceInfoFactor = playerConfigHolder.config.abrDeviceInfoFactor;
        azerothCommonConfig.deviceGeneralScore = playerConfigHolder.config.deviceGeneralScore;
        azerothCommonConfig.saveConfig();


        // GMV and ad values share one config but are guarded separately. For example, if playerGmv
        // is present and playerAd is null, only userGmvValue and userGmvUplift change before the
        // single save.
        AzerothGmvAdConfig azerothGmvAdConfig = AzerothGmvAdConfig.getConfig();
        PlayerGmv playerGmv = playerConfigHolder.config.playerGmv;
        if (playerGmv != null) {
            azerothGmvAdConfig.userGmvValue = playerGmv.userGmvValue;
            azerothGmvAdConfig.userGmvUplift = playerGmv.userGmvUplift;
        }
        PlayerAd playerAd = playerConfigHolder.config.playerAd;
        if (playerAd != null) {
            azerothGmvAdConfig.userAdValue = playerAd.userAdValue;
            azerothGmvAdConfig.userAdUplift = playerAd.userAdUplift;
        }
        azerothGmvAdConfig.saveConfig();

    }



    /**
     * Writes the start-play threshold and maximum wait to StartPlayConfig. This helper has no
     * PatchProxy guard, so both fields are always overwritten.
     */
    private static void applyStartPlayConfig(PlayerConfigModel playerConfigModel) {
        StartPlayConfig startPlayConfig = StartPlayConfig.getConfig();
        startPlayConfig.startPlayTh = playerConfigModel.startPlayTh;
        startPlayConfig.startPlayMaxMs = playerConfigModel.startPlayMaxMs;

        startPlayConfig.saveConfig();
    }

    /**
     * Copies eight scalar settings into CommonConfig with no validation or clamping. The
     * fadeinEndTimeMs here is a separate field from the SlideConfig and AzerothHwCodecConfig
     * fields of the same name.
     */
    private static void applyCommonConfig(PlayerConfigModel playerConfigModel) {
        CommonConfig commonConfig = CommonConfig.getConfig();
        commonConfig.mediacodecDecodeTypeStr = playerConfigModel.mediacodecDecodeTypeStr;
        commonConfig.enableAsyncStreamOpen = playerConfigModel.enableAsyncStreamOpen;
        commonConfig.hevcCodecName = playerConfigModel.hevcCodecName;
        commonConfig.useAudioGain = playerConfigModel.useAudioGain;
        commonConfig.vodLowDevice = playerConfigModel.vodLowDevice;
        commonConfig.maxBufferDurMs = playerConfigModel.maxBufferDurMs;
        commonConfig.fadeinEndTimeMs = playerConfigModel.fadeinEndTimeMs;
        commonConfig.cacheSocketBufKB = playerConfigModel.cacheSocketBufKB;

        commonConfig.saveConfig();
    }

    /**
     * The pixel formats are set through setters rather than direct field writes. If the PatchProxy
     * call returns true, both setters are skipped, but saveConfig() still runs on the unchanged
     * config.
     */
    private static void applyRenderConfig(PlayerConfigModel playerConfigModel)
    {
        RenderConfig renderConfig = RenderConfig.getConfig();
        if (!PatchProxy.applyVoidTwoRefs(playerConfigModel, renderConfig, null, WayneNormalConfigAdapter.class, "5"))
        {
            renderConfig.setOverlayOutputPixelFormat(playerConfigModel.overlayOutputPixelFormat);
            renderConfig.setVodOverlayOutputPixelFormat(playerConfigModel.vodOverlayOutputPixelFormat);
        }
        renderConfig.saveConfig();
    }

    /**
     * The live count and the width and height limits are read through getters of mHWCodecConfig,
     * while vodMaxCnt and the resolution limits are read as fields. A true PatchProxy result skips
     * all copying but not the save.
     */
    private static void applyHwCodecConfig(PlayerConfigModel playerConfigModel)
    {
        HwCodecConfig hwCodec = HwCodecConfig.getConfig();
        if (!PatchProxy.applyVoidTwoRefs(playerConfigModel, hwCodec, null, WayneNormalConfigAdapter.class, "6"))
        {
            hwCodec.liveMaxCnt = playerConfigModel.mHWCodecConfig.getLiveMaxCnt();

            // 值不大于0时重置为1
            int vodKwaiMaxCnt = playerConfigModel.mHWCodecConfig.vodMaxCnt;
            // For example, 0 or -2 stores 1, while 3 stores 3. None of the other codec limits in
            // this block get such a lower bound.
            hwCodec.vodMaxCnt = vodKwaiMaxCnt <= 0 ? 1 : vodKwaiMaxCnt;

            hwCodec.heightLimit264Hw = playerConfigModel.mHWCodecConfig.getHeightLimit264Hw();
            hwCodec.heightLimit265Hw = playerConfigModel.mHWCodecConfig.getHeightLimit265Hw();
            hwCodec.widthLimit264Hw = playerConfigModel.mHWCodecConfig.getWidthLimit264Hw();
            hwCodec.widthLimit265Hw = playerConfigModel.mHWCodecConfig.getWidthLimit265Hw();

            hwCodec.resolutionLimit264Hw = playerConfigModel.mHWCodecConfig.resolutionLimit264Hw;
            hwCodec.resolutionLimit265Hw = playerConfigModel.mHWCodecConfig.resolutionLimit265Hw;


        }

        hwCodec.saveConfig();
    }

    /**
     * Sets the slide-playback hardware switches for each protocol (live, VOD, HLS) and codec
     * (264/265), plus the fade-in end and jalraTraPreLoadType. There is no PatchProxy guard, so
     * all eight fields are overwritten before the save.
     */
    private static void applySlideConfig(PlayerConfigModel playerConfigModel)
    {
        SlideConfig slideConfig = SlideConfig.getConfig();
            slideConfig.useLive264Hw = playerConfigModel.mSlideConfig.useLive264Hw;
            slideConfig.useLive265Hw = playerConfigModel.mSlideConfig.useLive265Hw;
            slideConfig.useVod264Hw = playerConfigModel.mSlideConfig.useVod264Hw;
            slideConfig.useVod265Hw = playerConfigModel.mSlideConfig.useVod265Hw;
            slideConfig.useHls264Hw = playerConfigModel.mSlideConfig.useHls264Hw;
            slideConfig.useHls265Hw = playerConfigModel.mSlideConfig.useHls265Hw;
            slideConfig.fadeinEndTimeMs = playerConfigModel.mSlideConfig.fadeinEndTimeMs;

            slideConfig.jalraTraPreLoadType = playerConfigModel.mSlideConfig.jalraTraPreLoadType;

        slideConfig.saveConfig();
    }

    /**
     * Copies the three post-processing values from mVideoPostProcessConfig and saves them, with no
     * guard, defaulting or range check.
     */
    private static void applyVideoPostProcessConfig(PlayerConfigModel playerConfigModel)
    {
        VideoPostProcessConfig videoPostProcessConfig = VideoPostProcessConfig.getConfig();
            videoPostProcessConfig.enableVppBits = playerConfigModel.mVideoPostProcessConfig.enableVppBits;
            videoPostProcessConfig.enableFrc = playerConfigModel.mVideoPostProcessConfig.enableFrc;
            videoPostProcessConfig.limitFpsMaxInput = playerConfigModel.mVideoPostProcessConfig.limitFpsMaxInput;
        videoPostProcessConfig.saveConfig();
    }

    /**
     * Guarded the same way as the render and hardware-codec helpers. A true PatchProxy result
     * leaves enableDccAlg, dccMBTh_10 and dccPreReadMs as they were, but the config is still
     * saved.
     */
    private static void applyDccAlgConfig(PlayerConfigModel playerConfigModel)
    {
        DccAlgSubConfig dccAlgConfig = DccAlgSubConfig.getConfig();
        if (!PatchProxy.applyVoidTwoRefs(playerConfigModel, dccAlgConfig, null, WayneNormalConfigAdapter.class, "7"))
        {
            dccAlgConfig.enableDccAlg = playerConfigModel.mDccAlgSubConfig.enableDccAlg;
            dccAlgConfig.dccMBTh_10 = playerConfigModel.mDccAlgSubConfig.dccMBTh_10;
            dccAlgConfig.dccPreReadMs = playerConfigModel.mDccAlgSubConfig.dccPreReadMs;
        }
        dccAlgConfig.saveConfig();
    }


    /**
     * Copies the adaptive-rate settings field by field from mVodAdaptiveRateConfig. These cover
     * the rate and bandwidth-estimation types, adaptation switches and low-rate or low-resolution
     * floors per network, keep intervals for mobile and Wi-Fi, the initial bitrate level,
     * weighting amendments, and device size thresholds.
     */
    private static void applyVodAdaptiveRateConfig(PlayerConfigModel playerConfigModel)
    {
        VodAdaptiveRateConfig vodAdaptiveRateConfig = VodAdaptiveRateConfig.getConfig();

            int rateType = playerConfigModel.mVodAdaptiveRateConfig.rateType;

            vodAdaptiveRateConfig.rateType = playerConfigModel.mVodAdaptiveRateConfig.rateType;
            vodAdaptiveRateConfig.bwEstimationType = playerConfigModel.mVodAdaptiveRateConfig.bwEstimationType;
            vodAdaptiveRateConfig.rateType = rateType;
            vodAdaptiveRateConfig.absLowResLowDevice = playerConfigModel.mVodAdaptiveRateConfig.absLowResLowDevice;

            // The network-specific values come in separate 4G, Wi-Fi and other-network fields.
            // Each is copied on its own, with no fallback from one network to another.
            vodAdaptiveRateConfig.adaptUnder4G = playerConfigModel.mVodAdaptiveRateConfig.adaptUnder4G;
            vodAdaptiveRateConfig.adaptUnderWifi = playerConfigModel.mVodAdaptiveRateConfig.adaptUnderWifi;
            vodAdaptiveRateConfig.adaptUnderOtherNet = playerConfigModel.mVodAdaptiveRateConfig.adaptUnderOtherNet;
            vodAdaptiveRateConfig.absLowRate4G = playerConfigModel.mVodAdaptiveRateConfig.absLowRate4G;
            vodAdaptiveRateConfig.absLowRateWifi = playerConfigModel.mVodAdaptiveRateConfig.absLowRateWifi;
            vodAdaptiveRateConfig.absLowRes4G = playerConfigModel.mVodAdaptiveRateConfig.absLowRes4G;
            vodAdaptiveRateConfig.absLowResWifi = playerConfigModel.mVodAdaptiveRateConfig.absLowResWifi;
            vodAdaptiveRateConfig.shortKeepInterval = playerConfigModel.mVodAdaptiveRateConfig.shortKeepInterval;
            vodAdaptiveRateConfig.longKeepInterval = playerConfigModel.mVodAdaptiveRateConfig.longKeepInterval;
            vodAdaptiveRateConfig.shortKeepIntervalWifi = playerConfigModel.mVodAdaptiveRateConfig.shortKeepIntervalWifi;
            vodAdaptiveRateConfig.longKeepIntervalWifi = playerConfigModel.mVodAdaptiveRateConfig.longKeepIntervalWifi;
            vodAdaptiveRateConfig.bitrateInitLevel = playerConfigModel.mVodAdaptiveRateConfig.bitrateInitLevel;

            // The weight, the amendment factors and the device width and height thresholds are
            // passed through unchanged. Any scaling or comparison using them happens where
            // VodAdaptiveRateConfig is read.
            vodAdaptiveRateConfig.defaultWeight = playerConfigModel.mVodAdaptiveRateConfig.defaultWeight;
            vodAdaptiveRateConfig.wifiAmend = playerConfigModel.mVodAdaptiveRateConfig.wifiAmend;
            vodAdaptiveRateConfig.fourGAmend = playerConfigModel.mVodAdaptiveRateConfig.fourGAmend;
            vodAdaptiveRateConfig.resAmend = playerConfigModel.mVodAdaptiveRateConfig.resAmend;
            vodAdaptiveRateConfig.deviceWidthTHR = playerConfigModel.mVodAdaptiveRateConfig.deviceWidthTHR;
            vodAdaptiveRateConfig.deviceHightTHR = playerConfigModel.mVodAdaptiveRateConfig.deviceHightTHR;

            vodAdaptiveRateConfig.enableLowResAuto = playerConfigModel.mVodAdaptiveRateConfig.enableLowResAuto;
            vodAdaptiveRateConfig.wifiAmend1080P = playerConfigModel.mVodAdaptiveRateConfig.wifiAmend1080P;
            vodAdaptiveRateConfig.priorityPolicy = playerConfigModel.mVodAdaptiveRateConfig.priorityPolicy;


        // Saved once, after every field above is set, so the adaptive-rate values are persisted
        // together as one group.
        vodAdaptiveRateConfig.saveConfig();

    }

}
