package com.velbeno.gifshow.webview.hybrid;

/**
 * Addresses of the app's fixed web pages, on the app's own web host (this machine here).
 */
public final class WebEntryUrls {

    /** The user agreement shown from the login protocol text. */
    public static final String USER_AGREEMENT = "http://localhost/about/policy?tab=protocol";

    /** The privacy policy shown from the login protocol text. */
    public static final String PRIVACY_POLICY = "http://localhost/about/policy?tab=privacy";

    private WebEntryUrls() {
    }
}
