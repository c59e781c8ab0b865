package app.settings;

import yoda.YodaResponse;

import serialization.SerializedName;

/**
 * Response carrying only the low-performance-device flag from the server.
 */
public class DeviceConfig extends YodaResponse {

    @SerializedName("isLowPerformanceDevice")
    public boolean isLowPerformanceDevice;
}
