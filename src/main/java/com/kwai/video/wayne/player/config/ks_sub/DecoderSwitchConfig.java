/*
 * Gives decoder-switch settings a shape Gson can fill from JSON and returns each one unchanged
 * through its DecoderSwitchConfigInterface getter. Nothing here checks or combines values, so
 * callers see -1 for most integer settings unless the source sets them.
 */
package com.kwai.video.wayne.player.config.ks_sub;

import com.kwai.video.wayne.player.config.inerface.DecoderSwitchConfigInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Holds decoder switch settings under the keys named in the SerializedName annotations. Fields keep the
 * values below until overwritten.
 */
public class DecoderSwitchConfig implements DecoderSwitchConfigInterface {

    /**
     * The annotation string, not the field name, is the JSON key. Renaming a field is harmless,
     * but changing the string stops existing configs from matching.
     */
    @SerializedName("decoderSwitchMode")
    public int decoderSwitchMode = -1;

    @SerializedName("chaseFrameCntThreshold")
    public int chaseFrameCntThreshold = -1;

    @SerializedName("chaseCostThreshold")
    public int chaseCostThreshold = -1;

    /**
     * Both fallback flags stay off unless the source turns them on.
     */
    @SerializedName("enableFallBackSoftForClick")
    public boolean enableFallBackSoftForClick = false;

    @SerializedName("enableFallBackSoftForSlideDown")
    public boolean enableFallBackSoftForSlideDown = false;

    // 进度大于这个值，降级为软编解码
    @SerializedName("decoderSwitchDelayThreshold")
    public int decoderSwitchDelayThreshold = 0;

    // 进度大于这个值，不再进行降级
    @SerializedName("doNoNeedSwitchDelayThreshold")
    public int doNoNeedSwitchDelayThreshold = 0;

    @SerializedName("enableDecoderSwitchWhenSoft")
    public boolean enableDecoderSwitchWhenSoft = false;

    // 第几个player 需要主动进行降级
    @SerializedName("playerIdForFallbackToSoft")
    public int playerIdForFallbackToSoft = 5;

    // fallback 为软编解码时长
    @SerializedName("durationForHlsFallbackToSoft")
    public int durationForHlsFallbackToSoft = -1;

    // 1080p 最小分数
    @SerializedName("deviceScoreFor1080p")
    public int deviceScoreFor1080p = -1;


    /**
     * Each getter adds no logic, so a default such as -1 reaches callers as is.
     */
    @Override
    public int getDecoderSwitchMode() {
        return decoderSwitchMode;
    }

    @Override
    public int getChaseFrameCntThreshold() {
        return chaseFrameCntThreshold;
    }

    @Override
    public int getChaseCostThreshold() {
        return chaseCostThreshold;
    }

    @Override
    public boolean enableFallBackSoftForClick() {
        return enableFallBackSoftForClick;
    }

    @Override
    public boolean enableFallBackSoftForSlideDown() {
        return enableFallBackSoftForSlideDown;
    }

    @Override
    public int getDecoderSwitchDelayThreshold() {
        return decoderSwitchDelayThreshold;
    }

    @Override
    public int getDoNoNeedSwitchDelayThreshold() {
        return doNoNeedSwitchDelayThreshold;
    }

    @Override
    public boolean enableDecoderSwitchWhenSoft() {
        return enableDecoderSwitchWhenSoft;
    }

    @Override
    public int getPlayerIdForFallbackToSoft() {
        return playerIdForFallbackToSoft;
    }

    @Override
    public int getDurationForHlsFallbackToSoft() {
        return durationForHlsFallbackToSoft;
    }

    @Override
    public int getDeviceScoreFor1080p() {
        return deviceScoreFor1080p;
    }
}
