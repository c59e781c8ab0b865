/*
 * Stores one int value per long edge, 960, 1280, 1920 and 3840, serialized by Gson with those
 * numbers as keys, and picks the field by edge in a getter and a setter.
 */
package com.kwai.video.devicepersona.benchmark;

import com.kwai.video.devicepersona.DeviceConstant;

import com.google.gson.annotations.SerializedName;

public class BenchmarkIntValue {
    @SerializedName("960")
    public int edge960Value = 0;

    @SerializedName("1280")
    public int edge1280Value = 0;

    @SerializedName("1920")
    public int edge1920Value = 0;

    /**
     * Holds the 3840 edge as named; its JSON key and both switches map 3840 to it.
     */
    @SerializedName("3840")
    public int edge3838Value = 0;

    /**
     * An edge outside the four returns 0, the same as an unset value, so the two cannot be told
     * apart.
     */
    public int getValue(@DeviceConstant.LONG_EDGE_TYPE int longEdge) {

        switch (longEdge) {
            case 960:
                return edge960Value;

            case 1280:
                return edge1280Value;
            case 1920:
                return edge1920Value;

            case 3840:
                return edge3838Value;

            default: {
                return 0;
            }
        }
    }

    /**
     * Other edges are ignored; for example, setValue(5, 720) changes nothing.
     */
    public void setValue(int value, @DeviceConstant.LONG_EDGE_TYPE int longEdge) {
        switch (longEdge) {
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
                edge3838Value = value;
                break;

            default: {
                break;
            }
        }
    }
}
