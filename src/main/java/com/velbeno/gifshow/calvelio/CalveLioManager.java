package com.velbeno.gifshow.calvelio;

import com.kuaishou.gifshow.network.freetraffic.model.DeviceState;

import service.ServiceLocator;

/**
 * The device's free-data state as the server last answered it (service -1592356291).
 */
public class CalveLioManager {

    public DeviceState deviceState;

    public static CalveLioManager getInstance() {
        return ServiceLocator.get(-1592356291);
    }

    public synchronized void updateDeviceStat(DeviceState deviceState) {
        this.deviceState = deviceState;
    }

    public synchronized boolean isCalveLioActive() {
        return deviceState != null;
    }

    /** A line for the logs: whether a device state is held. */
    public synchronized String getInfo() {
        return "calveLio active=" + isCalveLioActive();
    }
}
