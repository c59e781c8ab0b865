/*
 * Holds session, page and logging settings plus a fixed set of three allowed event names, and on
 * construction registers a FirstScreenRenderListener wrapping this filter with the EventLogger
 * obtained from ServiceLocator.
 */
package com.kuaishou.live.playeradapter.statistics;

import com.velbeno.gifshow.log.EventLogger;

import java.util.HashSet;

import service.ServiceLocator;
import live.stats.FirstScreenRenderListener;

public class LiveLogEventFilter {
    public String eventSessionId;
    public String eventPageId;
    public boolean loggingEnabled;

    public final HashSet<String> allowedEventNames = new HashSet<>();

    public LiveLogEventFilter() {
        allowedEventNames.add("LIVE_WATCH");
        allowedEventNames.add("LIVE_PUSH_CLOSED");
        allowedEventNames.add("LIVE_MORE_SQUARE");
        EventLogger logger = (EventLogger) ServiceLocator.getService(1261527171);
        // The names are added before the callback is registered, so the set is complete by the
        // time the listener is handed this filter.
        logger.addCallback(new FirstScreenRenderListener(this));
    }
}
