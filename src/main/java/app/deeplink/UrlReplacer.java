/*
 * Redirects links to replacement URLs listed as JSON in the ARKMerDoodleTargetUrl switch value. A
 * matching entry supplies a replaceUrl and the target's query is appended to it. Links that are
 * not of the krn or kds kind also carry the full original as an encoded fallbackUrl parameter.
 */
package app.deeplink;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

import textutil.StringUtils2;

public class UrlReplacer {
    // 按开关配置中 targetUrl 前缀匹配，替换为对应的 replaceUrl；未命中或出错时返回 base
    public static Uri rewriteUrl(final Uri base, Uri target) {
        // A non-sentinel PatchProxy result replaces the rewrite.
        Object result = PatchProxy.applyTwoRefs(base, target, null, UrlReplacer.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Uri) result);
        }
        String normalUrl = target.toString();
        try {
            boolean isKDSSUrl = isKDS(normalUrl);
            boolean isIsEncodedHttpsURL = isEncodedHttpsURL(normalUrl);
            String callback = SwitchConfig.getInstance().getStringValue("ARKMerDoodleTargetUrl", "");
            if (StringUtils2.isEmpty(callback)) {
                return base;
            }
            String splitQueryKCKS;
            String kdsReplaceUrl = "";
            if (isIsEncodedHttpsURL) {
                splitQueryKCKS = URLDecoder.decode(normalUrl, "UTF-8");
                normalUrl = splitQueryKCKS;
                target = Uri.parse(normalUrl);
            }

            String scheme = target.getScheme();
            String host = target.getAuthority();
            String path = target.getPath();
            String splitQuery = target.getQuery();

            // The first entry whose targetUrl prefixes normalUrl wins. Entries without targetUrl
            // are skipped, and a malformed list or entry throws into the catch below.
            JSONArray proReplaceUrlArray = new JSONArray(callback);
            for (int i = 0; i < proReplaceUrlArray.length(); i++) {
                JSONObject item = (JSONObject) proReplaceUrlArray.get(i);
                if (item != null && item.has("targetUrl")) {
                    if (normalUrl.startsWith(item.get("targetUrl").toString())) {
                        kdsReplaceUrl = item.getString("replaceUrl");
                        break;
                    }
                }
            }
            if (StringUtils2.isEmpty(kdsReplaceUrl)) {
                return base;
            }
            String paramsMark = kdsReplaceUrl.contains("?") ? "&" : "?";


            // With no query on the target, only the separator is appended.
            kdsReplaceUrl = kdsReplaceUrl + paramsMark + (splitQuery == null ? "" : splitQuery);

            if (!isKDSSUrl) {
                String fallbackUrlTag = "&fallbackUrl=";
                String finalUrl2 = URLEncoder.encode(normalUrl, "UTF-8");
                kdsReplaceUrl = kdsReplaceUrl + fallbackUrlTag + finalUrl2;
            }

            return Uri.parse(kdsReplaceUrl);
        } catch (Exception e) {
        }
        // Reached after any exception, so a failed rewrite returns base.
        return base;
    }

    private static boolean isKDS(String str) {
        return str.startsWith("kwai://krn")
                || str.startsWith("kwai://kds/react")
                || str.startsWith("kwai://kds/vue");
    }

    private static boolean isEncodedHttpsURL(String url) {
        Object patched = PatchProxy.applyOneRefs(url, null, UrlReplacer.class, "3");
        if (patched != PatchProxyResult.class) {
            return ((Boolean) patched).booleanValue();
        }
        boolean result = false;
        if (!StringUtils2.isEmpty(url)) {
            try {
                result = !StringUtils2.isEmpty(url) && url.startsWith(URLEncoder.encode("https://", "UTF-8"));
            } catch (Exception e) {
            }
        }
        return result;
    }

}
