/*
 * Declares checks and clears for stored form data and saved logins, plus storing and reading HTTP
 * authentication credentials by host and realm; implementations supply the storage.
 */
package com.kuaishou.webkit;

/**
 * What the web views keep: form data and HTTP authentication credentials.
 */
public abstract class WebViewDatabase {
    public abstract boolean hasUsernamePassword();

    public abstract void clearUsernamePassword();

    public abstract boolean hasHttpAuthUsernamePassword();

    public abstract void clearHttpAuthUsernamePassword();

    public abstract void setHttpAuthUsernamePassword(String host, String realm, String username, String password);

    public abstract String[] getHttpAuthUsernamePassword(String host, String realm);

    public abstract boolean hasFormData();

    public abstract void clearFormData();
}
