/*
 * Aggregates one benchmark run's results: error and crash status, editor version, board platform,
 * and decoder and encoder results, all serialized through Gson. updateEncoderResult merges a newly
 * produced encoder result into a saved one, one resolution field at a time, with the auto-test
 * encode version deciding whether missing values may overwrite saved ones.
 */
package com.kwai.video.devicepersona.benchmark;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.video.devicepersona.DevicePersonaLog;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

@Keep
public class BenchmarkCommonResult {
    @SerializedName("errorMsg")
    public String errorMsg;

    /**
     * Starts as true, so a result that is never completed reads as a crash.
     */
    @SerializedName("benchmarkCrash")
    public boolean benchmarkCrash = true;

    @SerializedName("editorVersionName")
    public String editorVersionName = "0.0.0";

    @SerializedName("resultTimeStamp")
    public long resultTimeStamp = 0;

    @SerializedName("boardPlatform")
    public String boardPlatform;

    /**
     * Two decoder results coexist: a typed one under the JSON key "decoderOld" and an untyped map
     * under "decoder".
     */
    @SerializedName("decoderOld")
    public BenchmarkDecoderResult benchmarkDecoder;

    @SerializedName("decoder")
    public Map<String, Object> benchmarkDecoderV2;

    @SerializedName("encoder")
    public BenchmarkEncoderResult benchmarkEncoder;

    @SerializedName("swEncoder")
    public BenchmarkEncoderResult benchmarkSwEncoder;

    public void updateEncoderResult(BenchmarkEncoderResult saveResult, BenchmarkEncoderResult result) {
        if (PatchProxy.applyVoidTwoRefs(saveResult, result, this, BenchmarkCommonResult.class, "1")) {
            return;
        }
        // If either side is missing, only a log line is written and the saved result stays as it
        // was.
        if (saveResult == null || result == null) {
            DevicePersonaLog.e("BenchmarkCommonResult", "updateEncoderResult current is null " +
                    (saveResult == null) + ", result is null " + (result == null));
            return;
        }
        // Each resolution is copied when the new result has a value for it. When the new result's
        // version is higher, it is copied even if null. For example, saved version 3 with a value
        // and new version 4 with null leaves null, while at equal versions a null keeps the saved
        // value.
        if (result.avc960 != null || saveResult.autoTestEncodeVersion < result.autoTestEncodeVersion) {
            saveResult.avc960 = result.avc960;
        }
        if (result.avc1280 != null || saveResult.autoTestEncodeVersion < result.autoTestEncodeVersion) {
            saveResult.avc1280 = result.avc1280;
        }
        if (result.avc1920 != null || saveResult.autoTestEncodeVersion < result.autoTestEncodeVersion) {
            saveResult.avc1920 = result.avc1920;
        }
        if (result.avc3840 != null || saveResult.autoTestEncodeVersion < result.autoTestEncodeVersion) {
            saveResult.avc3840 = result.avc3840;
        }
        if (result.hevc960 != null || saveResult.autoTestEncodeVersion < result.autoTestEncodeVersion) {
            saveResult.hevc960 = result.hevc960;
        }
        if (result.hevc1280 != null || saveResult.autoTestEncodeVersion < result.autoTestEncodeVersion) {
            saveResult.hevc1280 = result.hevc1280;
        }
        if (result.hevc1920 != null || saveResult.autoTestEncodeVersion < result.autoTestEncodeVersion) {
            saveResult.hevc1920 = result.hevc1920;
        }
        if (result.hevc3840 != null || saveResult.autoTestEncodeVersion < result.autoTestEncodeVersion) {
            saveResult.hevc3840 = result.hevc3840;
        }
        // The version and time cost are overwritten unconditionally, so a new result with a lower
        // version also lowers the saved version.
        saveResult.autoTestEncodeVersion = result.autoTestEncodeVersion;
        saveResult.timeCost = result.timeCost;
    }

}
