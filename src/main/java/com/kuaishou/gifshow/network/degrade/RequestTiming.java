package com.kuaishou.gifshow.network.degrade;

/** When in the app's life a request is sent; the server may degrade requests by timing. */
public enum RequestTiming {
    DEFAULT,
    COLD_START,
    ON_HOME_PAGE_CREATED,
    ON_FOREGROUND
}
