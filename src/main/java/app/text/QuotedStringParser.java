/*
 * Extracts the text between successive pairs of double quotes, scanning left to right and resuming
 * after each closing quote. For example, a"x"b"y"c" gives x and y, and the last unmatched quote is
 * ignored. Empty input gives null, and input without a complete pair gives an empty array. A
 * backslash before a quote has no special meaning.
 */
package app.text;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

public class QuotedStringParser {

    /**
     * Returns the substrings enclosed in pairs of double quotes, or null for empty input.
     */
    public static String[] splitQuoted(String content) {
        Object patchResult = PatchProxy.applyOneRefs(content, null, QuotedStringParser.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (String[]) patchResult;
        }
        if (TextUtils.isEmpty(content)) return null;
        ArrayList<String> result = new ArrayList<>();
        int start = 0;
        while (true) {
            int firstQuote = content.indexOf('"', start);
            if (firstQuote == -1) break;
            int secondQuote = content.indexOf('"', firstQuote + 1);
            if (secondQuote == -1) break;
            result.add(content.substring(firstQuote + 1, secondQuote));
            start = secondQuote + 1;
        }
        return result.toArray(new String[0]);
    }
}
