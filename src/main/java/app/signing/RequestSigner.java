/*
 * Builds the string to sign for a request. It joins with "&" the upper-cased trimmed method, the
 * trimmed path, the key-sorted key=value params with URL-encoded values, and the packed id when
 * one is given.
 */
package app.signing;

import android.text.TextUtils;

import encoding.StringUtils2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class RequestSigner {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static String sign(@androidx.annotation.NonNull String method, @androidx.annotation.NonNull String path, Map<String, String> map, PackedId packedId) {
        ArrayList parts = new ArrayList<>();
        parts.add(method.toUpperCase().trim());
        parts.add(path.trim());
        ArrayList params = new ArrayList<>();
        // TreeMap sorts keys in natural order, and keys starting with "__" are left out; e.g. GET,
        // /p, {b=2, a=1, __t=9} and no id give GET&/p&a=1&b=2. A null map fails in the TreeMap
        // constructor.
        for (Map.Entry entry : new TreeMap<>(map).entrySet()) {
            if (!((String) entry.getKey()).startsWith("__")) {
                params.add(((String) entry.getKey()) + "=" + StringUtils2.urlEncode((String) entry.getValue()));
            }
        }
        parts.addAll(params);
        if (packedId != null) {
            parts.add(packedId.toString().trim());
        }
        return TextUtils.join("&", parts);
    }
}
