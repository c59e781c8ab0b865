package playersession;

import component.PlayerLifecycle;
import session.MediaSession;

/** What a component does on a session change unless it overrides it: nothing. */
public final class SessionHelper {
    private SessionHelper() {
    }

    public static void onSessionChanged(PlayerLifecycle lifecycle, MediaSession session, boolean isBackTo) {
    }
}
