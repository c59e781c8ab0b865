package cookie;

import java.util.Map;

/** Writes parameters as a Cookie header value ("key=value; key=value"), leaving out those with no value. */
public final class CookieFormatter {

    public static final CookieFormatter DEFAULT = new CookieFormatter();

    public String format(Map<String, String> params) {
        StringBuilder cookie = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() == null) {
                continue;
            }
            if (cookie.length() > 0) {
                cookie.append("; ");
            }
            cookie.append(param.getKey()).append('=').append(param.getValue());
        }
        return cookie.toString();
    }
}
