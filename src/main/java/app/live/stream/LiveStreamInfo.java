/*
 * Holds a live stream's status together with a changed flag that starts false on construction.
 */
package app.live.stream;

import com.kwai.feature.api.live.service.basic.model.LiveStreamStatus;

public class LiveStreamInfo {
    public LiveStreamInfo(LiveStreamStatus status) {
        this.status = status;
        changed = Boolean.FALSE;
    }

    public LiveStreamStatus status;
    public boolean changed;
}
