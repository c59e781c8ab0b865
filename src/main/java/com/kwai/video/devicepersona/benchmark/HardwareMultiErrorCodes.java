/*
 * Holds one Integer-to-Float map for each long-edge resolution: 960, 1280, 1920 and 3840. Gson
 * fills each map from the JSON key of the same number, and getValue and setValue choose between
 * them with a switch on the edge length.
 */
package com.kwai.video.devicepersona.benchmark;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.devicepersona.DeviceConstant;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class HardwareMultiErrorCodes {

    @SerializedName("960")
    public Map<Integer, Float> edge960Value;
    @SerializedName("1280")
    public Map<Integer, Float> edge1280Value;
    @SerializedName("1920")
    public Map<Integer, Float> edge1920Value;
    @SerializedName("3840")
    public Map<Integer, Float> edge3840Value;

    public HardwareMultiErrorCodes() {
        edge960Value = new HashMap<>();
        edge1280Value = new HashMap<>();
        edge1920Value = new HashMap<>();
        edge3840Value = new HashMap<>();
    }

    /**
     * Any other edge value gets a fresh empty map, so entries put into it are not stored anywhere.
     */
    public Map<Integer, Float> getValue(@DeviceConstant.LONG_EDGE_TYPE int resolution) {
        if (PatchProxy.isSupport(HardwareMultiErrorCodes.class)) {
            Object result = PatchProxy.applyOneRefs(resolution, this, HardwareMultiErrorCodes.class, "1");
            if (result != PatchProxyResult.class) {
                return (Map<Integer, Float>) result;
            }
        }

        switch (resolution) {
            case 960:
                return edge960Value;
            case 1280:
                return edge1280Value;
            case 1920:
                return edge1920Value;
            case 3840:
                return edge3840Value;
            default:
                return new HashMap<>();
        }

    }

    /**
     * The map is stored by reference and may be null, in which case getValue returns null for that
     * edge. Edge values outside the four cases are ignored without a log.
     */
    public void setValue(Map<Integer, Float> value, @DeviceConstant.LONG_EDGE_TYPE int resolution) {
        switch (resolution) {
            case 960:
                edge960Value = value;
                break;
            case 1280:
                edge1280Value = value;
                break;
            case 1920:
                edge1920Value = value;
                break;
            case 3840:
                edge3840Value = value;
                break;
        }
    }

}
