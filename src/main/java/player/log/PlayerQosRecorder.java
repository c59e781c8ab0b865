/*
 * Declares the setters through which playback code records QoS context for later reporting.
 */
package player.log;

import androidx.annotation.NonNull;

public interface PlayerQosRecorder {

    void setSessionUuid(String sessionUuid);

    void setResourceId(@NonNull String resourceId);

    void setDuration(long duration);

    void setLastRetryPlay();

    void setMediaType(int mediaType);

}
