/*
 * Stores one double cost per long edge, 960, 1280, 1920 and 3840, serialized by Gson with those
 * numbers as keys, and reads and writes them through switch-based accessors that pick the field by
 * edge.
 */
package com.kwai.video.devicepersona.benchmark;

import com.kwai.video.devicepersona.DeviceConstant;

import com.google.gson.annotations.SerializedName;

public class BenchmarkFirstFrameCost {
    @SerializedName("960")
    public double edge960Cost = 0;

    @SerializedName("1280")
    public double edge1280Cost = 0;

    @SerializedName("1920")
    public double edge1920Cost = 0;

    /**
     * Holds the 3840 edge as named; its JSON key and both switches map 3840 to it.
     */
    @SerializedName("3840")
    public double edge3838Cost = 0;

    /**
     * Returns 0 for an edge outside the four, which matches an unset cost.
     */
    public double getFirstFrameCost(@DeviceConstant.LONG_EDGE_TYPE int longEdge) {

        switch (longEdge) {
            case 960:
                return edge960Cost;

            case 1280:
                return edge1280Cost;
            case 1920:
                return edge1920Cost;

            case 3840:
                return edge3838Cost;

            default: {
                return 0;
            }
        }
    }

    /**
     * Other edges are silently dropped; for example, setFirstFrameCost(12.5, 720) changes nothing.
     */
    public void setFirstFrameCost(double cost, @DeviceConstant.LONG_EDGE_TYPE int longEdge) {
        switch (longEdge) {
            case 960:
                edge960Cost = cost;
                break;

            case 1280:
                edge1280Cost = cost;
                break;
            case 1920:
                edge1920Cost = cost;
                break;

            case 3840:
                edge3838Cost = cost;
                break;

            default: {
                break;
            }
        }
    }
}
