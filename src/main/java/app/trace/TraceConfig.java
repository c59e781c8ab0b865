package app.trace;

import com.google.gson.annotations.SerializedName;

/**
 * 慢 trace 配置
 */
public class TraceConfig {

    /**
     * 是否开启慢上报
     */
    @SerializedName("isTrace")
    public boolean mIsTrace = false;

    /**
     * 上报阈值
     */
    @SerializedName("uploadThreshold")
    public int mUploadThreshold = 10000;

    /**
     * 超时触发采样
     */
    @SerializedName("isUploadWhenTimeout")
    public boolean mIsUploadWhenTimeout = false;

}
