/*
 * Turns POI query start and result data into one comma-separated key=value string and logs it as a
 * custom event named poi_query_start or poi_query_result.
 */
package poiutil;

import logging.EventLogger;

/** Reports POI query starts and results as custom events. */
public final class PoiStatsReporter {

    private PoiStatsReporter() {
    }

    public static void reportQueryStart(String poiBiz, String subPoiBiz, String queryType, String queryLabel, int errorCode) {
        EventLogger.logCustomEvent("poi_query_start", "poiBiz=" + poiBiz + ", subPoiBiz=" + subPoiBiz + ", queryType="
                + queryType + ", queryLabel=" + queryLabel + ", errorCode=" + errorCode);
    }

    /**
     * The two durations go out unchanged as duration and gdApiDuration, and null strings appear as
     * the text null.
     */
    public static void reportQueryResult(String poiBiz, String subPoiBiz, String queryType, String queryLabel, boolean success,
            int errorCode, long durationMillis, long gdApiDurationMillis) {
        EventLogger.logCustomEvent("poi_query_result", "poiBiz=" + poiBiz + ", subPoiBiz=" + subPoiBiz + ", queryType="
                + queryType + ", queryLabel=" + queryLabel + ", success=" + success + ", errorCode=" + errorCode
                + ", duration=" + durationMillis + ", gdApiDuration=" + gdApiDurationMillis);
    }
}
