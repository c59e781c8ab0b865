/*
 * Shortens a string to fit a width budget by cutting characters from its end and appending "...",
 * using a caller-supplied TextMeasurer for every width check. The public entry returns an empty
 * string for empty input and otherwise hands the whole string to a private method that works on a
 * range. That method measures the full text once and, if it is too wide, trims one character at a
 * time until the measured result fits.
 */
package ellipsize;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.config6.EmojiTextUtils;

import util.StringUtils;

public class TextEllipsizer {
    public interface TextMeasurer {
        float measure(@NonNull String text);
    }

    public static String ellipsize(String content, int availEllipsizeWidth, @NonNull TextMeasurer measurer) {
        if (PatchProxy.isSupport(TextEllipsizer.class)) {
            Object patchRet = PatchProxy.applyThreeRefs(content, availEllipsizeWidth, measurer, null, TextEllipsizer.class, "1");
            if (patchRet != PatchProxyResult.class) {
                return (String) patchRet;
            }

        }
        if (StringUtils.isEmpty(content)) {
            return "";
        }
        // Passes the full length as end, so on this path the text after end is always empty.
        return ellipsize(content, 0, content.length(), availEllipsizeWidth, measurer);
    }


    private static String ellipsize(
            String text,
            int start,
            int end,
            int allowedEllipsizeWidth,
            @NonNull TextMeasurer measurer
    ) {
        if (PatchProxy.isSupport(TextEllipsizer.class)) {
            Object patchRet = PatchProxy.apply(new Object[]{text, start, end, allowedEllipsizeWidth, measurer}, null, TextEllipsizer.class, "2");
            if (patchRet != PatchProxyResult.class) {
                return (String) patchRet;
            }

        }
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        // If "..." alone is wider than the budget, nothing can fit, so an empty string is
        // returned.
        if (allowedEllipsizeWidth < measurer.measure("...")) {
            return "";
        }

        // Out-of-range bounds skip trimming, and the text is returned unchanged.
        if (start >= 0 && end >= 0 && end <= text.length()) {
            float width = measurer.measure(text);
            if (width > (float) allowedEllipsizeWidth) {
                int curr;
                // Each pass measures the first curr-1 characters plus "..." and decrements curr
                // after the check, so on exit curr equals the length of the kept prefix. Example
                // with characters one unit wide, a budget of 5 and "abcdef": prefixes of 5, 4 and
                // 3 are too wide, 2 ("ab...") fits, and curr ends at 2. The curr > 1 bound keeps
                // at least one character.
                for (curr = end; width > (float) allowedEllipsizeWidth && curr > 1; --curr) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(text.substring(0, curr - 1)).append("...").append(text.substring(end));
                    width = measurer.measure(sb.toString());
                }

                // Step back one more char when the cut point splits an emoji
                if (curr + 1 <= text.length() && EmojiTextUtils.matcher(text.substring(curr - 1, curr + 1)).hasMatch()) {
                    --curr;
                }

                // curr reaches 0 only when the emoji step-back happens at curr 1.
                if (curr == 0) {
                    return "";
                }

                text = text.substring(0, curr) + "..." + text.substring(end);
            }
        }
        return text;
    }
}
