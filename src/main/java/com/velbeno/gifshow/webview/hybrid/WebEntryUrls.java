package com.velbeno.gifshow.webview.hybrid;

/**
 * Addresses of the app's fixed web pages.
 */
public final class WebEntryUrls {

    /** The user agreement shown from the login protocol text. */
    public static final String USER_AGREEMENT = "https://www.kuaishou.com/about/policy?tab=protocol";

    /** The privacy policy shown from the login protocol text. */
    public static final String PRIVACY_POLICY = "https://www.kuaishou.com/about/policy?tab=privacy";

    private WebEntryUrls() {
    }
}
