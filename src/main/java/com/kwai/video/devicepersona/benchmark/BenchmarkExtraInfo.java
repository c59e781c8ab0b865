package com.kwai.video.devicepersona.benchmark;

import com.kwai.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import xe.c_2;

/**
 * Extra details recorded with a benchmark run. Fields start at -1, 0 or "" so they can be
 * serialized before the run fills them in.
 */
public class BenchmarkExtraInfo {
    @c_2("resultTimeStamp")
    public Number resultTimeStamp = 0;

    @c_2("version")
    public Number version = 6;

    @c_2("benchmarkConfigs")
    public DPBenchmarkConfigs benchmarkConfigs;

    @c_2("timeCost")
    public Number timeCost = -1;

    @c_2("testTimeCost")
    public Number testTimeCost = -1;

    @c_2("downloadCost")
    public Number downloadCost = -1;

    @c_2("status")
    public Number status = -1;

    @c_2("downloadStatus")
    public Number downloadStatus = -1;

    @c_2("downloadInfo")
    public String downloadInfo = "";


    @c_2("editorVersionName")
    public String editorVersionName = "0.0.0";

    @c_2("downloadSOInfo")
    public Map<String, Number> downloadSOInfo;

    @c_2("downloadSOCost")
    public long downloadSOCost = -1;

    @c_2("runReason")
    public Number runReason = 0;

    @c_2("errorCode")
    public Number errorCode = 0;

    /**
     * Starts true, so a record saved before the run finishes still reads as crashed unless it is
     * later cleared.
     */
    @c_2("benchmarkCrash")
    public boolean benchmarkCrash = true;

    @c_2("errorMsg")
    public String errorMsg;

    @c_2("localResultBefore")
    public String localResultBefore;

    @c_2("appArm")
    public String appArm;

    @c_2("boardPlatform")
    public String boardPlatform;

    @c_2("downloadErrorMsg")
    public String downloadErrorMsg = "";

    @c_2("isForceTest")
    public boolean isForceTest = false;

    @c_2("needSubTestCount")
    public Number needSubTestCount = 0;

    @c_2("testedSubTestCount")
    public Number testedSubTestCount = 0;

    @c_2("needAutoTestConfigs")
    public Map<String, Object> needAutoTestConfigs = new HashMap<>();

    @c_2("needForceTestConfigs")
    public Map<String, Object> needForceTestConfigs = new HashMap<>();



    public void updateRunReason(int runReason) {
        if (PatchProxy.isSupport(BenchmarkExtraInfo.class) && PatchProxy.applyVoidOneRefs(runReason, this, BenchmarkExtraInfo.class, "1")) {
            return;
        }
        // Run reasons are OR-ed in as bit flags. For example, 2 | 4 gives 6. The cast expects
        // runReason to hold an Integer; any other Number type, such as a Long or Double from
        // deserialization, throws ClassCastException.
        this.runReason = ((Integer) this.runReason).intValue() | runReason;
    }
}
