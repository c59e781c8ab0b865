package com.kwai.video.devicepersona.strategy;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import we.d_2;

import xe.c_2;

public class DeviceStrategyConfigs {
    @c_2("ykit")
    public YKit ykit = null;
    @c_2("beauty")
    public Beatuy beatuy = null;
    @c_2("common")
    public Common common = null;


    /**
     * Levels default to -1 so an unset level is distinguishable from any level the config
     * supplies.
     */
    public static class YKit {
        @c_2("deviceSocLevel")
        public int deviceSocLevel = -1;
        @c_2("deviceGpuLevel")
        public int deviceGpuLevel = -1;
        @c_2("deviceCpuLevel")
        public int deviceCpuLevel = -1;
    }

    /**
     * Defaults here apply whenever a key is missing; for example, hardware decode is judged
     * against a 0.9 minimum support rate and a 2 first-frame cost unless the config overrides
     * them.
     */
    public static class Common {
        @c_2("minHWDecodeShortEdge")
        public int minHWDecodeShortEdge = 0;
        @c_2("maxEncode1080PLongEdge")
        public int maxEncode1080PLongEdge = 1920;
        @c_2("reComputeMaxLongEdge")
        public boolean reComputeMaxLongEdge = false;
        @c_2("minHWDecodeSpeed")
        public double minHWDecodeSpeed = 0;
        @c_2("maxHWFirstFrameCost")
        public double maxHWFirstFrameCost = 2;
        @c_2("minHWSupportRate")
        public double minHWSupportRate = 0.9;
        @c_2("minHWSystemSupport")
        public double minHWSystemSupport = 0;
        @c_2("ensureYuvCheck")
        public int ensureYuvCheck = 0;

        @c_2("tryHWLongEdgeMargin")
        public int tryHWLongEdgeMargin = 0;
        @c_2("marginMinSupportLongEdge")
        public int marginMinSupportLongEdge = 1920;
        @c_2("marginMaxLongEdge")
        public int marginMaxLongEdge = 3840;
        @c_2("marginNotSupportErrorCodes")
        public int[] marginNotSupportErrorCodes = {};
        @c_2("marginNotSupportErrorRate")
        public double marginNotSupportErrorRate = 0.1;
        @c_2("preferHWDecodeType")
        public String preferHWDecodeType = "mcbb";

        @c_2("mcsSpeedWeight")
        public double mcsSpeedWeight = 1.0;

        @c_2("decoderConfigSizeList")
        public Map<String, Object> decoderConfigSizeList;

        @c_2("useCodecConfig")
        public int useCodecConfig = -1;
        @c_2("encoderCheckType")
        public int encoderCheckType = 0;
    }

    public static class Beatuy {
        @c_2("algoNormalCPULevel")
        public int algoNormalCPULevel = -1;
        @c_2("algo3DRenderGPULevel")
        public int algo3DRenderGPULevel = -1;
        @c_2("algoClarityGPULevel")
        public int algoClarityGPULevel = -1;
    }

    public YKit getYKitStrategyConfigs() {
        return ykit;
    }

    public Beatuy      BeautyStrategyConfigs() {
        return beatuy;
    }

    public String getYKitStrategyConfigsToJson() {
        // A non-sentinel patch result replaces the whole method body, including the null return
        // below.
        Object patchResult = PatchProxy.apply(null, this, DeviceStrategyConfigs.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }

        // Returns null, not an empty JSON object, when the ykit section was never supplied.
        if (ykit != null) {
            d_2 jsonBuilder = new d_2();
            jsonBuilder.c();
            return jsonBuilder.b().p(ykit);
        }
        return null;
    }


    public String getBeautyStrategyConfigsToJson() {
        Object patchResult = PatchProxy.apply(null, this, DeviceStrategyConfigs.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }

        // Same contract as the ykit serializer: null when the beauty section is missing.
        if (beatuy != null) {
            d_2 jsonBuilder = new d_2();
            jsonBuilder.c();
            return jsonBuilder.b().p(beatuy);
        }
        return null;
    }

}
