package com.velbeno.gifshow.webview.hybrid;

/**
 * Addresses of the app's fixed web pages, on the app's own web host (this machine here).
 */
public final class WebEntryUrls {

    /** The user agreement shown from the login protocol text. */
    public static final String USER_AGREEMENT = "http://localhost/about/policy?tab=protocol";

    /** The privacy policy shown from the login protocol text. */
    public static final String PRIVACY_POLICY = "http://localhost/about/policy?tab=privacy";

    /** The carriers' own service terms for one-tap login (China Mobile, China Unicom, China Telecom). */
    public static final String CMCC_URL = "https://wap.cmpassport.com/resources/html/contract.html";
    public static final String CUCC_URL = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
    public static final String CTCC_URL = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";

    private WebEntryUrls() {
    }
}
