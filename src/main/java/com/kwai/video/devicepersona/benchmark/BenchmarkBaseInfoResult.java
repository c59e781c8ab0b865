/*
 * Carries the device and hardware facts gathered by a benchmark run, serialized by Gson under the
 * names given in SerializedName. Fields that may not get filled start at sentinel values such as
 * "unknown", -1 or -10000. convertToMap turns the object into a two-part map that separates the
 * device facts from run metadata.
 */
package com.kwai.video.devicepersona.benchmark;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.gson.GsonHolder;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class BenchmarkBaseInfoResult {

    @SerializedName("deviceModel")
    public String deviceModel;

    @SerializedName("deviceName")
    public String deviceName;

    @SerializedName("brand")
    public String brand;

    @SerializedName("cpuName")
    public String cpuName;

    @SerializedName("cpuArm")
    public int cpuArm;

    @SerializedName("cpuFrequency")
    public int cpuFrequency;

    @SerializedName("memory")
    public int memory;

    @SerializedName("screenResolution")
    public String screenResolution = "unknown";

    @SerializedName("openGLES")
    public String OpenGLES;

    @SerializedName("alienScreen")
    public int alienScreen = -1;

    @SerializedName("coreCnt")
    public int coreCnt;

    @SerializedName("zram")
    public int zram;

    @SerializedName("cpuBoard")
    public String cpuBoard;

    @SerializedName("cpuImplementer")
    public String cpuImplementer;

    @SerializedName("cpuPart")
    public String cpuPart;

    @SerializedName("is5G")
    public int is5G = -1;

    @SerializedName("resultTimestamp")
    public long resultTimestamp = -1;

    @SerializedName("errorCode")
    public int errorCode = -10000;

    @SerializedName("timeCost")
    public long timeCost = -1;

    @SerializedName("testVersion")
    public int testVersion = 0;

    public Map<String, Object> convertToMap() {
        // Unlike the other classes, this calls PatchProxy.apply without a prior isSupport check.
        Object proxyResult = PatchProxy.apply(null, this, BenchmarkBaseInfoResult.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Map<String, Object>) proxyResult;
        }
        Map result = new HashMap<String, Object>();
        Gson gson = GsonHolder.GSON;
        // Round-tripping through JSON gives the map the serialized key names, so, for example, the
        // OpenGLES field appears as "openGLES".
        String resultJson = gson.toJson(this);
        Map<String, Object> testResult = gson.fromJson(resultJson, Map.class);
        // Timestamp, duration and test version are moved out of testResult so that it holds only
        // device facts; they reappear under extraInfo.
        testResult.remove("resultTimestamp");
        testResult.remove("timeCost");
        testResult.remove("testVersion");
        result.put("testResult", testResult);
        Map<String, Object> extraInfo = new HashMap<String, Object>();
        // The extraInfo key is spelled "resultTimeStamp", which differs from the "resultTimestamp"
        // key that was removed above.
        extraInfo.put("resultTimeStamp", resultTimestamp);
        extraInfo.put("timeCost", timeCost);
        // The stored test version is always the constant 4, whatever the testVersion field holds.
        extraInfo.put("testVersion", 4);
        result.put("extraInfo", extraInfo);
        return result;
    }

}
