package app.cookie;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The web cookie store over WebView's cookie manager: the root domain of a URL, the cookies of a
 * domain, and setting, removing and clearing them. Cookies are "name=value" strings; removal and
 * clearing write each named cookie again as expired on the domains cookies were set for.
 */
public final class CommentTextPresenter {

    public static final CommentTextPresenter INSTANCE = new CommentTextPresenter();

    /** Domains that cookies were set for. */
    public final Set<String> domains = new CopyOnWriteArraySet<>();

    private CommentTextPresenter() {
    }

    /** The last two labels of the URL's host, with a leading dot ("m.a.com" gives ".a.com"). */
    public String getRootDomain(String url) {
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        String[] labels = host.split("\\.");
        if (labels.length < 2) {
            return host;
        }
        return "." + labels[labels.length - 2] + "." + labels[labels.length - 1];
    }

    /** WebView hands out only the cookies that scripts may read, so the http-only map stays empty. */
    public CookieBundle getCookies(String domain, boolean secure) {
        Map<String, String> common = new LinkedHashMap<>();
        String header = android.webkit.CookieManager.getInstance().getCookie(urlOf(domain, secure));
        if (!TextUtils.isEmpty(header)) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    common.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
        return new CookieBundle(common, new LinkedHashMap<>());
    }

    public void setCookies(String domain, List cookies) {
        android.webkit.CookieManager manager = android.webkit.CookieManager.getInstance();
        for (Object cookie : cookies) {
            manager.setCookie(urlOf(domain, true), cookie + "; domain=" + domain + "; path=/");
        }
        domains.add(domain);
        manager.flush();
    }

    /** Expires the named cookies on every domain cookies were set for. */
    public void removeCookies(Collection names) {
        android.webkit.CookieManager manager = android.webkit.CookieManager.getInstance();
        for (String domain : domains) {
            for (Object name : names) {
                manager.setCookie(urlOf(domain, true), name + "=; domain=" + domain + "; path=/; expires=Thu, 01 Jan 1970 00:00:00 GMT");
            }
        }
        manager.flush();
    }

    /** Expires every cookie of the given domains. */
    public void clearCookies(Collection clearDomains) {
        for (Object domain : clearDomains) {
            Map<String, String> cookies = getCookies(String.valueOf(domain), true).getCommonCookies();
            android.webkit.CookieManager manager = android.webkit.CookieManager.getInstance();
            for (String name : cookies.keySet()) {
                manager.setCookie(urlOf(String.valueOf(domain), true), name + "=; domain=" + domain + "; path=/; expires=Thu, 01 Jan 1970 00:00:00 GMT");
            }
            domains.remove(String.valueOf(domain));
            manager.flush();
        }
    }

    private static String urlOf(String domain, boolean secure) {
        String host = domain.startsWith(".") ? domain.substring(1) : domain;
        return (secure ? "https://" : "http://") + host;
    }
}
