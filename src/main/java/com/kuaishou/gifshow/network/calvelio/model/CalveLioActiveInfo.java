package com.kuaishou.gifshow.network.calvelio.model;

/**
 * The server's answer to a free-data card activation: the free-traffic type granted (empty when
 * none), the product it was asked for, when the answer was taken and how long it stays valid.
 */
public class CalveLioActiveInfo {
    public String mCalveLioType;
    public int mProductType;
    public long mCreatedTime;
    public long mDuration;
}
