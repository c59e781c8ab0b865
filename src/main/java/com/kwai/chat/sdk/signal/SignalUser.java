package com.kwai.chat.sdk.signal;

/** The user that the long link delivers signals for. */
public class SignalUser {

    private final String a;

    public SignalUser(String userId) {
        this.a = userId;
    }

    /** The user id. */
    public String getA() {
        return a;
    }
}
