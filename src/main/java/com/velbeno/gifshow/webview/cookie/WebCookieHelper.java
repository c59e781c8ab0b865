package com.velbeno.gifshow.webview.cookie;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import appenv.AppEnv;
import sdk.SdkContext;

/** The cookies the app's web pages get. */
public final class WebCookieHelper {
    /** The common cookies a page is sent, each once (empty when the value is unknown). */
    public static final List<String> cookieKeys = Collections.unmodifiableList(Arrays.asList(
            "appver", "did", "token", AppEnv.EXTRA_PARAM_KEY, "kuaishou.h5_st", "client_key", "userId", "kpn"));

    private WebCookieHelper() {
    }

    /** Adds the common cookies that the map does not hold yet. */
    public static void appendCommonCookies(Map<String, String> cookies) {
        Map<String, String> common = SdkContext.holder.get().getCookies();
        for (String key : cookieKeys) {
            String value = common.get(key);
            if (!cookies.containsKey(key) && value != null) {
                cookies.put(key, value);
            }
        }
    }
}
