/*
 * Live service for audience stop handling: it adds and removes stop callbacks, takes end reasons
 * and stop requests, and reports liveness and, through EndReasonProvider, the end reason.
 */
package app.live.stop;

import com.kwai.feature.api.live.base.service.livestop.LiveAudienceEndReason;

import androidx.annotation.NonNull;
import app.live.service.LiveService;

public interface AudienceStopListener extends EndReasonProvider, LiveService {
    public abstract void addStopCallback(@NonNull AudienceStopCallback callback);
    public abstract void removeStopCallback(@NonNull AudienceStopCallback callback);
    public abstract void onEndReason(@NonNull LiveAudienceEndReason reason);
    public abstract boolean isLive();
    public abstract void onStopRequested();
}
