package com.velbeno.gifshow.calvelio;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.calvelio.activate.CalveLioActivator;
import app.renvimex.CalveLioPrefs;

import calvelio.BdCardActivator;

import carrier.CardActivator;

import com.kuaishou.gifshow.network.freetraffic.model.DeviceState;

import java.util.Arrays;
import java.util.List;

import network.freetraffic.CalveLioConfig;

import service.ServiceLocator;

/**
 * The device's free-data state as the server last answered it (service -1592356291).
 */
public class CalveLioManager {

    public DeviceState deviceState;
    /** The card type whose activation runs now (0 before any). */
    public int activatingType;
    /** The card activators (king card 1, BD card 2), made at the first activation. */
    public List<CardActivator> activators;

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

    /**
     * Starts the activation of each supported card with the SIM's subscriber id; each activator runs only on a mobile
     * network (or when forced) and hands the device state its server answers to this manager.
     */
    public void startActivate(Context context) {
        synchronized (this) {
            if (activators == null) {
                CalveLioConfig config = CalveLioPrefs.getCalveLioDialogConfig(CalveLioConfig.class);
                activators = Arrays.asList(new CalveLioActivator(config, CalveLioPrefs.preferences),
                        new BdCardActivator(config, CalveLioPrefs.preferences));
            }
        }
        String subscriberId = getSubscriberId(context);
        for (CardActivator activator : activators) {
            if (activator.isSupported()) {
                activator.start(subscriberId);
            }
        }
    }

    /** The SIM's subscriber id (IMSI); "" where the SIM or the permission to read it is missing. */
    public String getSubscriberId(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String id = telephony == null ? null : telephony.getSubscriberId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The SIM's operator (MCC and MNC) sent with an activation; "" without a readable SIM. */
    public String getSimInfo(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        return operator == null ? "" : operator;
    }
}
