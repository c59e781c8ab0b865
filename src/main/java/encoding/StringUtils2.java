package encoding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** String helpers for request building. */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** value encoded as a URL form component in UTF-8; null becomes "". */
    public static String urlEncode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
