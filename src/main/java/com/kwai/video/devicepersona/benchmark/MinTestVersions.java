/*
 * Holds the minimum version needed for each benchmark test. The defaults are overridden by Gson
 * fields of the same names, and getMinVersionByFlag looks them up by single test bit.
 */
package com.kwai.video.devicepersona.benchmark;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.devicepersona.DevicePersonaLog;

import com.google.gson.annotations.SerializedName;

public class MinTestVersions {
    public MinTestVersions() {
    }

    /**
     * Takes one bit as used in DPBenchmarkConfigs.TEST_NAME_FLAG_MAP, for example 4 returns
     * swEncoder. A combined value such as 3 matches no case, so it is logged and returns -1.
     */
    public int getMinVersionByFlag(int flag) {
        if (PatchProxy.isSupport(MinTestVersions.class)) {
            Object result = PatchProxy.applyOneRefs(flag, this, MinTestVersions.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }

        switch (flag) {
            case 1:
                return decoder;
            case 2:
                return encoder;
            case 4:
                return swEncoder;
            case 8:
                return deviceBaseInfo;
            case 16:
                return cpu;
            case 64:
                return io;
            case 128:
                return memory;
            case 256:
                return cpuCodec;
            case 32:
                return gpu;
            case 512:
                return kw265Decoder;
            case 1024:
                return kvcDecoder;
            case 2048:
                return hdrDecoder;
            case 4096:
                return gpuInfo;
        }

        DevicePersonaLog.e("DPBenchmark", "getMinVersionByFlag invalid flag " + flag);
        return -1;
    }

    /**
     * Defaults apply when the JSON omits a key. The decoder, encoder, swEncoder and gpuInfo tests
     * start above 0, and the others start at 0.
     */
    @SerializedName("decoder")
    public int decoder = 4;

    @SerializedName("encoder")
    public int encoder = 3;

    @SerializedName("swEncoder")
    public int swEncoder = 3;

    @SerializedName("deviceBaseInfo")
    public int deviceBaseInfo = 0;

    @SerializedName("gpu")
    public int gpu = 0;

    @SerializedName("gpuInfo")
    public int gpuInfo = 1;

    @SerializedName("cpu")
    public int cpu = 0;

    @SerializedName("cpuCodec")
    public int cpuCodec = 0;

    @SerializedName("kw265Decoder")
    public int kw265Decoder = 0;

    @SerializedName("kvcDecoder")
    public int kvcDecoder = 0;

    @SerializedName("hdrDecoder")
    public int hdrDecoder = 0;

    @SerializedName("memory")
    public int memory = 0;

    @SerializedName("io")
    public int io = 0;
}
