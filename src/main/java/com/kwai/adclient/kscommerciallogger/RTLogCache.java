/*
 * Holds one named string value together with a cache type and a sample rate in final fields;
 * extraInfo is the only mutable field and stays null after construction.
 */
package com.kwai.adclient.kscommerciallogger;

import rtlog.RtLogger;

public class RTLogCache {
    public final CacheType cacheType;
    public final float sampleRate;
    public final String name;
    public final String value;
    public RtLogger extraInfo;

    public RTLogCache(CacheType cacheType, float sampleRate, String name, String value) {
        this.cacheType = cacheType;
        this.sampleRate = sampleRate;
        this.name = name;
        this.value = value;
    }

    public enum CacheType {
        CE, CER, CEWR
    }
}
