package com.kuaishou.webkit;

/**
 * Answers a page's HTTP authentication request.
 */
public abstract class HttpAuthHandler {
    public abstract void cancel();

    public abstract void proceed(String username, String password);

    public abstract boolean useHttpAuthUsernamePassword();
}
