/*
 * Static helper that passes an end event to an AudienceStopCallback through onStop.
 */
package app.live.stop;

import com.kwai.feature.api.live.base.service.livestop.LiveAudienceEndReason;

public final class StopDispatcher {
    public static void dispatchEnd(AudienceStopCallback callback, LiveAudienceEndReason reason) {
        callback.onStop();
    }
}
