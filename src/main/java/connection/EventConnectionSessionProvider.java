package connection;

import java.util.UUID;

/** Makes the id of a new playback session. */
public final class EventConnectionSessionProvider {

    private EventConnectionSessionProvider() {
    }

    public static String genSession() {
        return UUID.randomUUID().toString();
    }
}
