/*
 * Receives log events and turns a session id and a typed config into a MediaFactory.
 */
package audio;

import androidx.annotation.NonNull;
import event.LogEvent;

public interface ConfigProvider<ConfigType> {
    void logEvent(LogEvent logEvent);

    @NonNull
    MediaFactory buildConfig(@NonNull String sessionId, @NonNull ConfigType config);
}
