/*
 * Stores one double speed per long edge, 960, 1280, 1920 and 3840, serialized by Gson with those
 * numbers as keys, and picks the field by edge in a getter and a setter.
 */
package com.kwai.video.devicepersona.benchmark;

import com.kwai.video.devicepersona.DeviceConstant;

import com.google.gson.annotations.SerializedName;

public class BenchmarkSpeed {
    @SerializedName("960")
    public double edge960Speed = 0;

    @SerializedName("1280")
    public double edge1280Speed = 0;

    @SerializedName("1920")
    public double edge1920Speed = 0;

    /**
     * Holds the 3840 edge as named; its JSON key and both switches map 3840 to it.
     */
    @SerializedName("3840")
    public double edge3838Speed = 0;

    /**
     * An edge outside the four returns 0, the same as an unset speed.
     */
    public double getSpeed(@DeviceConstant.LONG_EDGE_TYPE int longEdge) {

        switch (longEdge) {
            case 960:
                return edge960Speed;

            case 1280:
                return edge1280Speed;
            case 1920:
                return edge1920Speed;

            case 3840:
                return edge3838Speed;

            default: {
                return 0;
            }
        }
    }

    /**
     * Other edges are ignored; for example, setSpeed(2.0, 720) leaves every field as it was.
     */
    public void setSpeed(double speed, @DeviceConstant.LONG_EDGE_TYPE int longEdge) {
        switch (longEdge) {
            case 960:
                edge960Speed = speed;
                break;

            case 1280:
                edge1280Speed = speed;
                break;
            case 1920:
                edge1920Speed = speed;
                break;

            case 3840:
                edge3838Speed = speed;
                break;

            default: {
                break;
            }
        }
    }
}
