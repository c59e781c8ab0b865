/*
 * Fills a caller's map with the cookies for web requests. It gathers cookies from the SDK context
 * or from the route registry's params filler. It then keeps exactly the keys listed in
 * WebCookieHelper.cookieKeys, so the caller always sees that fixed key set.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.velbeno.gifshow.webview.cookie.WebCookieHelper;
import com.velbeno.retrofit.RetrofitFactory;

import util.callback.ValueConsumer;

import service.ServiceLocator;

import route.RouteRegistry;

import sdk.SdkContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CookieHeaderFiller implements ValueConsumer<Map<String, String>> {
    public static final CookieHeaderFiller INSTANCE = new CookieHeaderFiller();

    @Override
    public final void accept(Map<String, String> map) {
        Object patchResult = PatchProxy.apply(null, null, WebCookieHelper.class, "9");
        Map<String, String> cookieMap;
        // A PatchProxy result other than the sentinel becomes the whole cookie map, and collection
        // and filtering are skipped.
        if (patchResult != PatchProxyResult.class) {
            cookieMap = (Map<String, String>) patchResult;
        } else {
            HashMap<String, String> cookies = new HashMap<>();
            SdkContext.Holder holder = SdkContext.holder;
            String h5St = holder.get().getCommonParams().getH5St();
            // h5St goes in first, so the SDK cookies added next overwrite it if they hold the same
            // key.
            if (!TextUtils.isEmpty(h5St)) {
                cookies.put("kuaishou.h5_st", h5St);
            }
            if (RetrofitFactory.getInstance().useSdkCookies()) {
                cookies.putAll(holder.get().getCookies());
            } else {
                ((RouteRegistry) ServiceLocator.get(-1961311520)).getParamsFiller().fillCookies(cookies);
            }
            HashMap<String, String> filtered = new HashMap<>();
            Iterator iterator = WebCookieHelper.cookieKeys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = cookies.get(key);
                // Listed keys with no collected value are kept as empty strings rather than
                // dropped; a key missing from the cookies ends up as key="".
                if (value == null) {
                    value = "";
                }
                filtered.put(key, value);
            }
            cookieMap = filtered;
        }
        // Entries already in the caller's map under the same keys are overwritten.
        map.putAll(cookieMap);
    }
}
