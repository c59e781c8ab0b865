/*
 * Holds three process-wide AtomicLong counters, each seeded from RequestPrefs once when the class
 * is initialized; nothing here writes them back.
 */
package app.request.stats;

import java.util.concurrent.atomic.AtomicLong;

import prefs.RequestPrefs;

public class RequestCounters {
    public static final AtomicLong clcRsRequestTimes;
    public static final AtomicLong feedListRequestTimes;
    public static final AtomicLong lastRequestTime;

    static {
        clcRsRequestTimes = new AtomicLong(RequestPrefs.prefs.getLong("clc_rs_request_times", 0L));
        feedListRequestTimes = new AtomicLong(RequestPrefs.prefs.getLong("feed_list_request_times", 0L));
        lastRequestTime = new AtomicLong(RequestPrefs.lastRequestTime());
    }
}
