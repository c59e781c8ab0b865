package com.kuaishou.gifshow.network.freetraffic.model;

import java.io.Serializable;

/**
 * Device state sent with free-data requests.
 */
public class DeviceState implements Serializable {
    /** Whether the device's free-data plan is activated. */
    public boolean activated;
}
