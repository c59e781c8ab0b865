/*
 * Stores one int error code per long edge, 960, 1280, 1920 and 3840, serialized by Gson with those
 * numbers as keys, and picks the field by edge in a getter and a setter.
 */
package com.kwai.video.devicepersona.benchmark;

import com.kwai.video.devicepersona.DeviceConstant;

import com.google.gson.annotations.SerializedName;

public class BenchmarkErrorCode {

    @SerializedName("960")
    public int edge960Code = 0;

    @SerializedName("1280")
    public int edge1280Code = 0;

    @SerializedName("1920")
    public int edge1920Code = 0;

    /**
     * Holds the 3840 edge as named; both its JSON key and the switches below map 3840 to it.
     */
    @SerializedName("3840")
    public int edge3838Code = 0;

    /**
     * An edge outside the four returns 0, the same as an unset code, so callers cannot tell the
     * two apart.
     */
    public int getErrorCode(@DeviceConstant.LONG_EDGE_TYPE int longEdge) {

        switch (longEdge) {
            case 960:
                return edge960Code;

            case 1280:
                return edge1280Code;
            case 1920:
                return edge1920Code;

            case 3840:
                return edge3838Code;

            default: {
                return 0;
            }
        }
    }

    /**
     * An edge outside the four is ignored and no field changes.
     */
    public void setErrorCode(int errorCode, @DeviceConstant.LONG_EDGE_TYPE int longEdge) {
        switch (longEdge) {
            case 960:
                edge960Code = errorCode;
                break;

            case 1280:
                edge1280Code = errorCode;
                break;
            case 1920:
                edge1920Code = errorCode;
                break;

            case 3840:
                edge3838Code = errorCode;
                break;

            default: {
                break;
            }
        }
    }
}
