/*
 * Puts the extra cookies for web requests into a caller's map. It collects them from the SDK
 * context or from the route registry's params filler. It then appends the common cookies from
 * WebCookieHelper, and it may add a default cl cookie when a config switch asks for one.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.velbeno.gifshow.webview.cookie.WebCookieHelper;
import com.velbeno.retrofit.RetrofitFactory;

import app.core.AppContext;

import util.callback.ValueConsumer;

import service.ServiceLocator;

import route.RouteRegistry;

import sdk.SdkContext;

import config.ConfigProvider;

import java.util.HashMap;
import java.util.Map;

public final class ExtraCookieFiller implements ValueConsumer<Map<String, String>> {
    public static final ExtraCookieFiller INSTANCE = new ExtraCookieFiller();

    @Override
    public final void accept(Map<String, String> map) {
        Object patchResult = PatchProxy.apply(null, null, WebCookieHelper.class, "7");
        Map<String, String> cookieMap;
        if (patchResult != PatchProxyResult.class) {
            cookieMap = (Map<String, String>) patchResult;
        } else {
            HashMap<String, String> cookies = new HashMap<>();
            // cookieMap and cookies are the same map, so the filler call and appendCommonCookies
            // write into the map that the cl check reads.
            cookieMap = cookies;
            if (RetrofitFactory.getInstance().useSdkCookies()) {
                cookies.putAll(SdkContext.holder.get().getExtraCookies());
            } else {
                ((RouteRegistry) ServiceLocator.get(-1961311520)).getParamsFiller().fillExtraCookies(cookieMap);
            }
            WebCookieHelper.appendCommonCookies(cookieMap);
            ConfigProvider switchProvider = AppContext.INSTANCE.getConfigProvider();
            // The cl default is applied after appendCommonCookies, so a cl value that is already
            // present wins. A null config provider or an unset switch leaves cl out.
            if (switchProvider != null && switchProvider.getBoolean(null, "enable_ex_cl_cookie", false) && !cookies.containsKey("cl")) {
                cookies.put("cl", "0");
            }
        }
        map.putAll(cookieMap);
    }
}
