package com.mediatek.magt;

/** Stand-in for the MAGT SDK's boost query (vendor SDK not served): the granted level and duration (ms). */
public class BoostRequest {
    public int level;
    public int duration;
}
