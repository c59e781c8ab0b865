package com.kwai.chat.sdk.signal;

import com.kwai.framework.model.user.QCurrentUser;

/** A session of the long link. */
public class SignalSession {

    /** The session's current state: the key it is bound to. */
    public static class State {
        public volatile String key;
    }

    /** Whether the session has a user: IM requests are only sent for a signed-in user. */
    public boolean isLoggedIn() {
        return QCurrentUser.ME.isLogined();
    }
}
