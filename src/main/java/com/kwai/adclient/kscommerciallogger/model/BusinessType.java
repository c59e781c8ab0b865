package com.kwai.adclient.kscommerciallogger.model;

/** The ad business a commercial log event belongs to; value is its name in the log. */
public enum BusinessType {
    SPLASH_AD("SPLASH_AD"),
    FEED_AD("FEED_AD"),
    LIVE_AD("LIVE_AD"),
    OTHER("OTHER");

    public final String value;

    BusinessType(String value) {
        this.value = value;
    }
}
