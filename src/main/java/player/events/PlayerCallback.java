/*
 * Callback for named player events, loaded byte ranges and integer progress.
 */
package player.events;

import playerevent.EventInfo;

public interface PlayerCallback {
    void onEvent(String name, EventInfo info);

    void onLoadRange(String url, long start, long end);

    void onProgress(int progress);
}
