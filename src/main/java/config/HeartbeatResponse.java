package config;

import xe.c_2;

/**
 * 该类为心跳结果类。
 */
public class HeartbeatResponse {
    /**
     * 1. 关键配置版本
     */
    @c_2("keyConfigVersion")
    public int mKeyConfigVersion;

    /**
     * 2. 下次心跳请求间隔，毫秒
     */
    @c_2("nextRequestPeriodInMs")
    public Integer mNextRequestIntervalMs;

    /**
     * 3. 更新的ConfigKey名称
     */
    @c_2("updatedKeyConfigKey")
    public String mUpdatedKeyConfigKey;
}
