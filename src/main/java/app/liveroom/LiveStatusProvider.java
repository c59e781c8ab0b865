/*
 * A LiveService that also reports whether a live session has started.
 */
package app.liveroom;

import app.live.service.LiveService;

public interface LiveStatusProvider extends LiveService {
    boolean isLiveStarted();
}
