package audio;

import nullness.NonNullable;
import event.LogEvent;

/**
 * Builds a MediaFactory from a session id and a typed config; neither may be null.
 */
public interface ConfigProvider<ConfigType> {
    void logEvent(LogEvent logEvent);

    @NonNullable
    MediaFactory buildConfig(@NonNullable String sessionId, @NonNullable ConfigType config);
}
