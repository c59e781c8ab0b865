/*
 * Serializable Gson wrapper that holds one DeviceState under the deviceState key.
 */
package network.freetraffic;

import java.io.Serializable;

import com.kuaishou.gifshow.network.freetraffic.model.DeviceState;

public class DeviceStatePayload implements Serializable {

    @com.google.gson.annotations.SerializedName("deviceState")
    public DeviceState mDeviceStat;
    public static final long serialVersionUID = -690232641794936202L;
}
