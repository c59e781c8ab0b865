package com.kwai.chat.sdk.signal;

/** A session of the long link. */
public class SignalSession {

    /** The session's current state: the key it is bound to. */
    public static class State {
        public volatile String key;
    }
}
