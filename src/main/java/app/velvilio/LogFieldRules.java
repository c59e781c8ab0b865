/*
 * Field-name rules for commercial log messages: the keys LogMessageHandler writes into msg itself,
 * and a snake_case check.
 */
package app.velvilio;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.regex.Pattern;

public class LogFieldRules {
    public static final String[] reservedKeys = {"cache_limit", "cache_num", "segment_name_top1", "segment_count_top1"};

    public static boolean isSnakeCaseKey(String key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, null, LogFieldRules.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // A key must start with a lowercase letter and contain at least one underscore, each
        // followed by lowercase letters or digits. cache_num passes, while cache, Cache_num and
        // cache__num fail.
        return Pattern.matches("^[a-z][a-z0-9]*(_{1}[a-z0-9]+)+$", key);
    }
}
