/*
 * A YodaResponse subtype that adds one boolean, which Gson maps from isLowPerformanceDevice.
 */
package app.settings;

import yoda.YodaResponse;

import com.google.gson.annotations.SerializedName;

public class DeviceConfig extends YodaResponse {

    @SerializedName("isLowPerformanceDevice")
    public boolean isLowPerformanceDevice;
}
