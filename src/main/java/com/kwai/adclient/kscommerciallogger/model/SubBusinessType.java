package com.kwai.adclient.kscommerciallogger.model;

/** The stage within the ad business a commercial log event is about; value is its name in the log. */
public enum SubBusinessType {
    REQUEST("REQUEST"),
    DOWNLOAD("DOWNLOAD"),
    SHOW("SHOW"),
    CLICK("CLICK"),
    OTHER("OTHER");

    public final String value;

    SubBusinessType(String value) {
        this.value = value;
    }
}
