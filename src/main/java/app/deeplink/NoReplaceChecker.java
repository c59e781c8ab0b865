/*
 * Tells whether a link may be rewritten, based on its noReplace query value.
 */
package app.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

/**
 * 查询参数 noReplace=1 时, 拒绝URL替换
 */
public class NoReplaceChecker {

    public static boolean allowsReplace(@NonNull Uri uri) {
        Object result = PatchProxy.applyOneRefs(uri, null, NoReplaceChecker.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // Only the exact text 1 blocks the rewrite; noReplace=true or a missing value allows it.
        return !TextUtils.equals("1", uri.getQueryParameter("noReplace"));
    }
}
