package com.velbeno.gifshow.calvelio;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.kuaishou.gifshow.network.freetraffic.model.DeviceState;

import service.ServiceLocator;

/**
 * The device's free-data state as the server last answered it (service -1592356291).
 */
public class CalveLioManager {

    public DeviceState deviceState;
    /** The card type whose activation runs now (0 before any). */
    public int activatingType;

    public static CalveLioManager getInstance() {
        return ServiceLocator.get(-1592356291);
    }

    public synchronized void updateDeviceStat(DeviceState deviceState) {
        this.deviceState = deviceState;
    }

    public synchronized boolean isCalveLioActive() {
        return deviceState != null && deviceState.activated;
    }

    /** A line for the logs: whether the device state held is activated. */
    public synchronized String getInfo() {
        return "calveLio active=" + isCalveLioActive();
    }

    /** The free-data card type in force: the activated type while the device state held is activated, else 0. */
    public synchronized int getCalveLioType() {
        return isCalveLioActive() ? activatingType : 0;
    }

    public synchronized void setActivatingType(int type) {
        activatingType = type;
    }

    /** The SIM's operator (MCC and MNC) sent with an activation; "" without a readable SIM. */
    public String getSimInfo(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        return operator == null ? "" : operator;
    }
}
