/*
 * Holds encoder benchmark results as eight optional BenchmarkEncoderItem slots, AVC and HEVC at
 * long edges 960, 1280, 1920 and 3840, and converts them to and from a plain nested map.
 * convertToMap writes each non-null slot under an underscored key such as "avc_1920" and adds an
 * "extraInfo" map carrying the timestamp, and convertFromMap reads the same keys back.
 * combineOtherResult fills empty slots from another result, and updateItem stores one item chosen
 * by a bit flag. Both conversion methods first ask PatchProxy and return its value instead
 * whenever it is not the PatchProxyResult.class marker.
 */
package com.kwai.video.devicepersona.benchmark;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.devicepersona.DevicePersonaLog;
import com.kwai.video.devicepersona.util.DevicePersonaUtil;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class BenchmarkEncoderResult {

    /**
     * Starts at 0; convertFromMap sets it to -1 when the lookup of extraInfo.resultTimeStamp gives
     * null, so 0 survives there only if conversion throws before that step.
     */
    @SerializedName("resultTimeStamp")
    public long resultTimeStamp = 0;

    /**
     * Like autoTestEncodeVersion and tempMap, this is neither written by convertToMap nor restored
     * by convertFromMap.
     */
    @SerializedName("timeCost")
    public long timeCost = -1;

    @SerializedName("autoTestEncodeVersion")
    public int autoTestEncodeVersion;

    @SerializedName("tempMap")
    public Map<String, Object> tempMap;

    /**
     * A null slot means no result for that codec and edge: convertToMap leaves out its key and
     * combineOtherResult may fill it.
     */
    @SerializedName("avc3840")
    public BenchmarkEncoderItem avc3840;

    @SerializedName("avc1920")
    public BenchmarkEncoderItem avc1920;

    @SerializedName("avc1280")
    public BenchmarkEncoderItem avc1280;

    @SerializedName("avc960")
    public BenchmarkEncoderItem avc960;

    @SerializedName("hevc3840")
    public BenchmarkEncoderItem hevc3840;

    @SerializedName("hevc1920")
    public BenchmarkEncoderItem hevc1920;

    @SerializedName("hevc1280")
    public BenchmarkEncoderItem hevc1280;

    @SerializedName("hevc960")
    public BenchmarkEncoderItem hevc960;



    public Map<String, Object> convertToMap() {
        Object patchResult = PatchProxy.apply(null, this, BenchmarkEncoderResult.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (Map<String, Object>) patchResult;
        }

        // Map keys differ from the Gson names by an underscore, "avc_3840" versus "avc3840", and
        // must match the keys convertFromMap reads.
        Map<String, Object> resultMap = new HashMap<>();
        if (avc3840 != null) {
            resultMap.put("avc_3840", avc3840.convertToMap());
        }

        if (avc1920 != null) {
            resultMap.put("avc_1920", avc1920.convertToMap());
        }

        if (avc1280 != null) {
            resultMap.put("avc_1280", avc1280.convertToMap());
        }

        if (avc960 != null) {
            resultMap.put("avc_960", avc960.convertToMap());
        }

        if (hevc3840 != null) {
            resultMap.put("hevc_3840", hevc3840.convertToMap());
        }

        if (hevc1920 != null) {
            resultMap.put("hevc_1920", hevc1920.convertToMap());
        }

        if (hevc1280 != null) {
            resultMap.put("hevc_1280", hevc1280.convertToMap());
        }

        if (hevc960 != null) {
            resultMap.put("hevc_960", hevc960.convertToMap());
        }
        // Added even when every slot is null, so the map built here always holds at least
        // "extraInfo".
        Map extraInfo = new HashMap<>();
        resultMap.put("extraInfo", extraInfo);
        extraInfo.put("resultTimeStamp",
                DevicePersonaUtil.tryConvertToMs(resultTimeStamp));
        return resultMap;
    }

    /**
     * Returns null only for null input. Any exception, such as a ClassCastException when a key
     * holds something other than a Map, is logged and the partly filled result is still returned:
     * slots read before the failure keep their values and the rest stay null.
     */
    public static BenchmarkEncoderResult convertFromMap(Map<String, Object> result) {
        Object patchResult = PatchProxy.applyOneRefs(result, null, BenchmarkEncoderResult.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (BenchmarkEncoderResult) patchResult;
        }


        if (result == null) {
            return null;
        }
        BenchmarkEncoderResult ret = new BenchmarkEncoderResult();
        try {
            ret.avc960 = BenchmarkEncoderItem.convertFromMap((Map) result.get
                    ("avc_960"));
            ret.avc1280 = BenchmarkEncoderItem.convertFromMap((Map) result.get
                    ("avc_1280"));
            ret.avc1920 = BenchmarkEncoderItem.convertFromMap((Map) result.get
                    ("avc_1920"));

            ret.avc3840 = BenchmarkEncoderItem.convertFromMap((Map) result.get
                    ("avc_3840"));

            ret.hevc960 = BenchmarkEncoderItem.convertFromMap((Map) result.get
                    ("hevc_960"));
            ret.hevc1280 = BenchmarkEncoderItem.convertFromMap((Map) result.get
                    ("hevc_1280"));
            ret.hevc1920 = BenchmarkEncoderItem.convertFromMap((Map) result.get
                    ("hevc_1920"));

            ret.hevc3840 = BenchmarkEncoderItem.convertFromMap((Map) result.get
                    ("hevc_3840"));


            // Reads the nested extraInfo map that convertToMap writes; a null lookup yields -1.
            Number resultTimeStampNumber = (Number)DevicePersonaUtil.getMapObject(result, "extraInfo.resultTimeStamp", Number.class, false);
            ret.resultTimeStamp = (resultTimeStampNumber != null) ? resultTimeStampNumber.longValue() : -1;
        } catch (Exception e) {
            DevicePersonaLog.e("BenchmarkEncoderResult", "convertFromMap error : " + e.getMessage());
        }
        return ret;
    }

    /**
     * Fills only slots that are still null, keeping this object's items over other's; for example,
     * if both hold avc960 and only other holds hevc960, just hevc960 is taken. Items are shared by
     * reference, and timestamps and the other fields are not merged.
     */
    public void combineOtherResult(BenchmarkEncoderResult other) {
        if (other == null) {
            return;
        }

        if (avc960 == null) {
            avc960 = other.avc960;
        }

        if (avc1280 == null) {
            avc1280 = other.avc1280;
        }

        if (avc1920 == null) {
            avc1920 = other.avc1920;
        }

        if (avc3840 == null) {
            avc3840 = other.avc3840;
        }

        if (hevc960 == null) {
            hevc960 = other.hevc960;
        }

        if (hevc1280 == null) {
            hevc1280 = other.hevc1280;
        }

        if (hevc1920 == null) {
            hevc1920 = other.hevc1920;
        }

        if (hevc3840 == null) {
            hevc3840 = other.hevc3840;
        }
    }

    // Flags 1..8 select the AVC items and 16..128 the HEVC items, from the shortest to the longest edge
    public void updateItem(int longEdge, BenchmarkEncoderItem item) {
        // Any value other than the eight flags leaves every slot unchanged, and a null item clears
        // the chosen slot.
        switch (longEdge) {
            case 1:
                avc960 = item;
                break;
            case 2:
                avc1280 = item;
                break;
            case 4:
                avc1920 = item;
                break;
            case 8:
                avc3840 = item;
                break;
            case 16:
                hevc960 = item;
                break;
            case 32:
                hevc1280 = item;
                break;
            case 64:
                hevc1920 = item;
                break;
            case 128:
                hevc3840 = item;
                break;
        }
    }
}
