package app.cookie;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** Reads the cookies the web engine holds for a URL. */
public final class CookieHelper {

    private CookieHelper() {
    }

    /** The cookies of the URL as name/value pairs, in the order the engine gives them (repeats kept). */
    public static List<Pair<String, String>> parseCookies(String url) {
        List<Pair<String, String>> result = new ArrayList<>();
        if (url == null || url.isEmpty()) {
            return result;
        }
        String header = CookieManager.getInstance().getCookie(url);
        if (header == null) {
            return result;
        }
        for (String part : header.split(";")) {
            String item = part.trim();
            if (item.isEmpty()) {
                continue;
            }
            int eq = item.indexOf('=');
            if (eq < 0) {
                result.add(new Pair<>(item, ""));
            } else {
                result.add(new Pair<>(item.substring(0, eq).trim(), item.substring(eq + 1).trim()));
            }
        }
        return result;
    }
}
