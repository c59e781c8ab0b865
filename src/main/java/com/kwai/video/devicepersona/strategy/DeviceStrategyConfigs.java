/*
 * Holds per-device strategy settings in three optional groups, ykit, beauty and common, whose
 * fields map to JSON keys through Gson @SerializedName. Each group stays null unless something
 * assigns it, so callers must null-check the getters. The two ToJson methods serialize only their
 * own group, with HTML escaping turned off, and return null when that group is absent. A
 * PatchProxy result other than the PatchProxyResult.class sentinel is returned in place of the
 * normal body.
 */
package com.kwai.video.devicepersona.strategy;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

public class DeviceStrategyConfigs {
    @SerializedName("ykit")
    public YKit ykit = null;
    @SerializedName("beauty")
    public Beatuy beatuy = null;
    @SerializedName("common")
    public Common common = null;


    /**
     * Each level starts at -1 until a value is set or parsed in.
     */
    public static class YKit {
        @SerializedName("deviceSocLevel")
        public int deviceSocLevel = -1;
        @SerializedName("deviceGpuLevel")
        public int deviceGpuLevel = -1;
        @SerializedName("deviceCpuLevel")
        public int deviceCpuLevel = -1;
    }

    public static class Common {
        @SerializedName("minHWDecodeShortEdge")
        public int minHWDecodeShortEdge = 0;
        @SerializedName("maxEncode1080PLongEdge")
        public int maxEncode1080PLongEdge = 1920;
        @SerializedName("reComputeMaxLongEdge")
        public boolean reComputeMaxLongEdge = false;
        @SerializedName("minHWDecodeSpeed")
        public double minHWDecodeSpeed = 0;
        @SerializedName("maxHWFirstFrameCost")
        public double maxHWFirstFrameCost = 2;
        @SerializedName("minHWSupportRate")
        public double minHWSupportRate = 0.9;
        @SerializedName("minHWSystemSupport")
        public double minHWSystemSupport = 0;
        @SerializedName("ensureYuvCheck")
        public int ensureYuvCheck = 0;

        @SerializedName("tryHWLongEdgeMargin")
        public int tryHWLongEdgeMargin = 0;
        @SerializedName("marginMinSupportLongEdge")
        public int marginMinSupportLongEdge = 1920;
        @SerializedName("marginMaxLongEdge")
        public int marginMaxLongEdge = 3840;
        @SerializedName("marginNotSupportErrorCodes")
        public int[] marginNotSupportErrorCodes = {};
        @SerializedName("marginNotSupportErrorRate")
        public double marginNotSupportErrorRate = 0.1;
        @SerializedName("preferHWDecodeType")
        public String preferHWDecodeType = "mcbb";

        @SerializedName("mcsSpeedWeight")
        public double mcsSpeedWeight = 1.0;

        @SerializedName("decoderConfigSizeList")
        public Map<String, Object> decoderConfigSizeList;

        @SerializedName("useCodecConfig")
        public int useCodecConfig = -1;
        @SerializedName("encoderCheckType")
        public int encoderCheckType = 0;
    }

    public static class Beatuy {
        @SerializedName("algoNormalCPULevel")
        public int algoNormalCPULevel = -1;
        @SerializedName("algo3DRenderGPULevel")
        public int algo3DRenderGPULevel = -1;
        @SerializedName("algoClarityGPULevel")
        public int algoClarityGPULevel = -1;
    }

    public YKit getYKitStrategyConfigs() {
        return ykit;
    }

    public Beatuy      BeautyStrategyConfigs() {
        return beatuy;
    }

    public String getYKitStrategyConfigsToJson() {
        Object patchResult = PatchProxy.apply(null, this, DeviceStrategyConfigs.class, "1");
        // PatchProxy.apply returns PatchProxyResult.class as a sentinel when no replacement result
        // is supplied; any other value is cast to String and returned, and the serialization below
        // is skipped.
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }

        if (ykit != null) {
            GsonBuilder jsonBuilder = new GsonBuilder();
            // Turning off HTML escaping keeps characters such as <, >, & and = literal in the JSON
            // output instead of writing them as unicode escapes.
            jsonBuilder.disableHtmlEscaping();
            return jsonBuilder.create().toJson(ykit);
        }
        return null;
    }


    public String getBeautyStrategyConfigsToJson() {
        Object patchResult = PatchProxy.apply(null, this, DeviceStrategyConfigs.class, "2");
        // Same sentinel check as the ykit serializer, under its own key "2".
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }

        if (beatuy != null) {
            GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.disableHtmlEscaping();
            return jsonBuilder.create().toJson(beatuy);
        }
        return null;
    }

}
