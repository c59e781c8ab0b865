/*
 * Callback for a live audience session ending with a reason, or stopping.
 */
package app.live.stop;

import com.kwai.feature.api.live.base.service.livestop.LiveAudienceEndReason;

public interface AudienceStopCallback {
    void onEnd(LiveAudienceEndReason reason);
    void onStop();
}
