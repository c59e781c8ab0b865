package app.trace;

import com.google.gson.annotations.SerializedName;

/**
 * 慢 trace 记录
 */
public class TraceTiming {

    /**
     * 服务时长
     */
    @SerializedName("S_A")
    public long serverTime;

    /**
     * 服务响应时间
     */
    @SerializedName("S_A_RE")
    public long recoTime;

}
