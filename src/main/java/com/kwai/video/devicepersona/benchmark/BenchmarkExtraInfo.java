/*
 * Collects metadata about a benchmark run as Gson-serialized fields: timings, download status and
 * costs, error details, sub-test counts and configuration maps. Numeric fields are mostly typed
 * Number, so they take any numeric subclass, and many start at -1 until filled in. Its only
 * behavior is updateRunReason, which accumulates run reasons as bit flags.
 */
package com.kwai.video.devicepersona.benchmark;

import com.kwai.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class BenchmarkExtraInfo {
    @SerializedName("resultTimeStamp")
    public Number resultTimeStamp = 0;

    @SerializedName("version")
    public Number version = 6;

    @SerializedName("benchmarkConfigs")
    public DPBenchmarkConfigs benchmarkConfigs;

    @SerializedName("timeCost")
    public Number timeCost = -1;

    @SerializedName("testTimeCost")
    public Number testTimeCost = -1;

    @SerializedName("downloadCost")
    public Number downloadCost = -1;

    @SerializedName("status")
    public Number status = -1;

    @SerializedName("downloadStatus")
    public Number downloadStatus = -1;

    @SerializedName("downloadInfo")
    public String downloadInfo = "";


    @SerializedName("editorVersionName")
    public String editorVersionName = "0.0.0";

    @SerializedName("downloadSOInfo")
    public Map<String, Number> downloadSOInfo;

    /**
     * Unlike the other cost fields this is a primitive long, so it cannot be null and holds no
     * fractional part.
     */
    @SerializedName("downloadSOCost")
    public long downloadSOCost = -1;

    @SerializedName("runReason")
    public Number runReason = 0;

    @SerializedName("errorCode")
    public Number errorCode = 0;

    /**
     * Starts as true, so it reads true until something sets it to false.
     */
    @SerializedName("benchmarkCrash")
    public boolean benchmarkCrash = true;

    @SerializedName("errorMsg")
    public String errorMsg;

    @SerializedName("localResultBefore")
    public String localResultBefore;

    @SerializedName("appArm")
    public String appArm;

    @SerializedName("boardPlatform")
    public String boardPlatform;

    @SerializedName("downloadErrorMsg")
    public String downloadErrorMsg = "";

    @SerializedName("isForceTest")
    public boolean isForceTest = false;

    @SerializedName("needSubTestCount")
    public Number needSubTestCount = 0;

    @SerializedName("testedSubTestCount")
    public Number testedSubTestCount = 0;

    /**
     * These two start as empty maps, unlike downloadSOInfo, which is null until assigned.
     */
    @SerializedName("needAutoTestConfigs")
    public Map<String, Object> needAutoTestConfigs = new HashMap<>();

    @SerializedName("needForceTestConfigs")
    public Map<String, Object> needForceTestConfigs = new HashMap<>();



    /**
     * Because flags are only OR-ed in, a bit once set is never cleared here; for example, 6 | 2
     * stays 6. A non-integral stored value is truncated by intValue before the OR.
     */
    public void updateRunReason(int runReason) {
        // When the patch hook reports that it handled the call, the update is skipped.
        if (PatchProxy.isSupport(BenchmarkExtraInfo.class) && PatchProxy.applyVoidOneRefs(runReason, this, BenchmarkExtraInfo.class, "1")) {
            return;
        }
        // Run reasons are OR-ed in as bit flags. For example, 2 | 4 gives 6. runReason may
        // hold any Number type, such as a Long or Double from deserialization, so its int
        // value is read.
        this.runReason = this.runReason.intValue() | runReason;
    }
}
