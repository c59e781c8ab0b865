package config;

import com.google.gson.annotations.SerializedName;

/**
 * 该类为心跳结果类。
 */
public class HeartbeatResponse {
    /**
     * 1. 关键配置版本
     */
    @SerializedName("keyConfigVersion")
    public int mKeyConfigVersion;

    /**
     * 2. 下次心跳请求间隔，毫秒
     */
    @SerializedName("nextRequestPeriodInMs")
    public Integer mNextRequestIntervalMs;

    /**
     * 3. 更新的ConfigKey名称
     */
    @SerializedName("updatedKeyConfigKey")
    public String mUpdatedKeyConfigKey;
}
