package com.kwai.video.devicepersona.benchmark;

import com.google.gson.annotations.SerializedName;
import com.kwai.video.devicepersona.util.DevicePersonaUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's benchmark settings: the tests to run on their own (by test name), the hardware
 * encode sizes to test, and the encode switches (above 0 is on).
 */
public abstract class BenchmarkConfigs {
    @SerializedName("autoTestConfigs")
    public Map<String, Object> autoTestConfigs = new HashMap<>();

    @SerializedName("autoTestEncoderResolution")
    public AutoTestEncoderResolution autoTestEncoderResolution = new AutoTestEncoderResolution(2);

    @SerializedName("enableHwEncode")
    public int enableHwEncode = 0;

    @SerializedName("enableSwEncode")
    public int enableSwEncode = 0;

    /** Bits of the tests to run on their own, worked out from autoTestConfigs. */
    public int autoBenchmarkConfig = 0;

    public BenchmarkConfigs() {
    }

    public BenchmarkConfigs(BenchmarkConfigs configs) {
        this.autoTestConfigs = DevicePersonaUtil.copyTestMap(configs.autoTestConfigs);
        this.autoTestEncoderResolution = new AutoTestEncoderResolution(configs.autoTestEncoderResolution);
        this.enableHwEncode = configs.enableHwEncode;
        this.enableSwEncode = configs.enableSwEncode;
        this.autoBenchmarkConfig = configs.autoBenchmarkConfig;
    }

    public int getAutoBenchmarkConfig() {
        return autoBenchmarkConfig;
    }

    public abstract int getMinClientVersion();

    public abstract int getBenchmarkClientVersion();

    public boolean enableHwEncode() {
        return enableHwEncode > 0;
    }

    public boolean enableSwEncode() {
        return enableSwEncode > 0;
    }
}
