/*
 * Pairs two cookie maps keyed by name, one for ordinary cookies and one for HTTP-only cookies;
 * CookieManager.loadCookies returns one, with both maps empty when no root domain is known.
 */
package app.cookie;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class CookieBundle {
    public final Map<String, String> commonCookies;
    public final Map<String, String> httpOnlyCookies;

    public final Map<String, String> getCommonCookies() {
        return this.commonCookies;
    }

    public final Map<String, String> getHttpOnlyCookies() {
        return this.httpOnlyCookies;
    }

    public CookieBundle(Map<String, String> commonCookies,
                        Map<String, String> httpOnlyCookies) {
        // Both maps must be non-null; the Kotlin intrinsic check throws before either field is
        // assigned.
        Intrinsics.checkParameterIsNotNull(commonCookies, "commonCookies");
        Intrinsics.checkParameterIsNotNull(httpOnlyCookies, "httpOnlyCookies");
        this.commonCookies = commonCookies;
        this.httpOnlyCookies = httpOnlyCookies;
    }
}
