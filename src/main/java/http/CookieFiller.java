package http;

import java.util.Map;

import sdk.SdkContext;

/** Fills the cookies a route's requests and pages carry; subclasses add their own. */
public class CookieFiller {
    public void fillCookies(Map<String, String> cookieMap) {
        cookieMap.putAll(SdkContext.holder.get().getCookies());
    }

    public void fillExtraCookies(Map<String, String> cookieMap) {
        cookieMap.putAll(SdkContext.holder.get().getExtraCookies());
    }
}
