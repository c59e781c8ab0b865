package com.kuaishou.gifshow.network.freetraffic.model;

/** The free-traffic (carrier data plan) state of this device, as the server answers it. */
public class FreeTrafficDeviceState {

    public boolean activated;
}
