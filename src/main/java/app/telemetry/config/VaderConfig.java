/*
 * Serializable settings whose fields are filled from the JSON keys named by @SerializedName. When
 * Gson builds it through the no-argument constructor, absent keys keep the field defaults, such as
 * useHttps being true.
 */
package app.telemetry.config;

import com.kuaishou.android.vader.config.LogControlConfig;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VaderConfig implements Serializable {
    @SerializedName("appUsageFirstReportIntervalMs")
    public long firstReportIntervalMs;
    @SerializedName("appUsageSnapshotInterval")
    public long snapshotIntervalMs;

    /**
     * The boxed types stay null when the key is absent, which tells an unset value apart from
     * false or zero.
     */
    @SerializedName("enableHeartBeat")
    public Boolean enableHeartBeat = null;
    @SerializedName("nextRequestPeriodInMs")
    public Long nextRequestPeriodMs = null;

    @SerializedName("appUsageReportIntervalMs")
    public long reportIntervalMs;

    @SerializedName("logControlConfig")
    public LogControlConfig logControlConfig;

    @SerializedName("hostList")
    public List<String> hostList;

    @SerializedName("useHttps")
    public boolean useHttps = true;

    public VaderConfig() {
    }
}
