/*
 * Holds the battery monitor's GPU and FPS collection switches as Gson reads them from JSON, each
 * field from the key in its @SerializedName. A key that is absent from the JSON leaves its field
 * false, so every switch is off unless the config turns it on.
 */
package batterycore;

import com.google.gson.annotations.SerializedName;

/** The battery monitor's GPU collection settings (from the performance config). */
public class BatteryMonitorConfig {
    /**
     * The two collection switches have no getter and are read as public fields; the other six have
     * is-getters that return the field as it stands.
     */
    @SerializedName("enableCollectGpuInfo")
    public boolean enableCollectGpuInfo;
    @SerializedName("enableCollectFpsInfo")
    public boolean enableCollectFpsInfo;
    @SerializedName("withViewCount")
    public boolean withViewCount;
    @SerializedName("gpuReportInvalid")
    public boolean gpuReportInvalid;
    @SerializedName("gpuReportInvalidWithDump")
    public boolean gpuReportInvalidWithDump;
    @SerializedName("gpuReportInvalidWithLifecycle")
    public boolean gpuReportInvalidWithLifecycle;
    @SerializedName("gpuDumpOnActInterActive")
    public boolean gpuDumpOnActInterActive;
    @SerializedName("ignoreKnownInvalid")
    public boolean ignoreKnownInvalid;

    public boolean isWithViewCount() {
        return withViewCount;
    }

    public boolean isGpuReportInvalid() {
        return gpuReportInvalid;
    }

    public boolean isGpuReportInvalidWithDump() {
        return gpuReportInvalidWithDump;
    }

    public boolean isGpuReportInvalidWithLifecycle() {
        return gpuReportInvalidWithLifecycle;
    }

    public boolean isGpuDumpOnActInterActive() {
        return gpuDumpOnActInterActive;
    }

    public boolean isIgnoreKnownInvalid() {
        return ignoreKnownInvalid;
    }
}
