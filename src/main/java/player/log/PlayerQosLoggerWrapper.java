/*
 * Forwards QoS recorder calls to an optional delegate while keeping its own copies of session,
 * resource, duration and media type. Values set while delegate is null are stored only here, and
 * assigning delegate later does not replay them, so only later setter calls reach it.
 */
package player.log;

import com.kwai.robust.PatchProxy;

import logging.AppLogger;

public class PlayerQosLoggerWrapper implements PlayerQosRecorder {

    public String sessionUuid;
    public String resourceId;
    public long duration;
    public int mediaType;

    public PlayerQosRecorder delegate;

    @Override
    public void setLastRetryPlay() {
        if (PatchProxy.applyVoid(null, this, PlayerQosLoggerWrapper.class, "5")) {
            return;
        }
        // setLastRetryPlay keeps no local copy, so without a delegate the call has no effect
        // beyond the warning.
        if (delegate != null) {
            delegate.setLastRetryPlay();
        } else {
            AppLogger.getInstance().warn("PlayerLoggerWrapper", "setLastRetryPlay when no inner player is not recommend");
        }
    }

    @Override
    public void setSessionUuid(String sessionUuid) {
        if (PatchProxy.applyVoidOneRefs(sessionUuid, this, PlayerQosLoggerWrapper.class, "1")) {
            return;
        }
        this.sessionUuid = sessionUuid;
        if (delegate != null) {
            delegate.setSessionUuid(sessionUuid);
        }
    }

    @Override
    public void setResourceId(String resourceId) {
        if (PatchProxy.applyVoidOneRefs(resourceId, this, PlayerQosLoggerWrapper.class, "3")) {
            return;
        }
        this.resourceId = resourceId;
        if (delegate != null) {
            delegate.setResourceId(resourceId);
        }
    }

    @Override
    public void setDuration(long duration) {
        // The primitive argument is boxed for PatchProxy only when isSupport reports support for
        // this class.
        if (PatchProxy.isSupport(PlayerQosLoggerWrapper.class) && PatchProxy.applyVoidOneRefs(duration, this, PlayerQosLoggerWrapper.class, "4")) {
            return;
        }
        this.duration = duration;
        if (delegate != null) {
            delegate.setDuration(duration);
        }
    }

    @Override
    public void setMediaType(int mediaType) {
        if (PatchProxy.isSupport(PlayerQosLoggerWrapper.class) && PatchProxy.applyVoidOneRefs(mediaType, this, PlayerQosLoggerWrapper.class, "2")) {
            return;
        }
        this.mediaType = mediaType;
        if (delegate != null) {
            delegate.setMediaType(mediaType);
        }
    }
}
