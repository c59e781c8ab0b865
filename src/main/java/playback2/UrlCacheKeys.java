/*
 * Turns media URLs into cache keys through CacheKeyUtil. When CacheKeySwitch is on, it memoizes
 * the keys in a small LRU map shared by the whole process. getCacheFileName wraps the same lookup
 * and falls back to a prefix plus a lowercased extension when the lookup throws.
 */
package playback2;

import android.net.Uri;

import androidx.collection.LruCache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.wayne.player.util.CacheKeyUtil;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.utility.Log;

import java.util.Locale;

import switches.CacheKeySwitch;
import util.StringUtils;

public class UrlCacheKeys {

    /**
     * Created lazily by ensureCache; volatile so the double-checked lock there publishes a fully
     * built cache.
     */
    public static volatile LruCache<String, String> keyCache;

    public static String getCacheKey(String rawUrl) {
        Object applyResult = PatchProxy.applyOneRefs(rawUrl, null, UrlCacheKeys.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        if (CacheKeySwitch.isEnabled()) {
            Object patchedKey = PatchProxy.applyOneRefs(rawUrl, null, UrlCacheKeys.class, "4");
            if (patchedKey != PatchProxyResult.class) {
                return (String) patchedKey;
            }
            // Lookup first, then build and store on a miss. A null URL skips the cache on both
            // sides and is built on each call.
            String cacheKey = getCachedCacheKey(rawUrl);
            if (cacheKey == null) {
                cacheKey = buildCacheKey(rawUrl);
                saveCacheKey(rawUrl, cacheKey);
            }
            return cacheKey;
        }
        return buildCacheKey(rawUrl);
    }

    public static String buildCacheKey(String rawUrl) {
        Object applyResult = PatchProxy.applyOneRefs(rawUrl, null, UrlCacheKeys.class, "5");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        return CacheKeyUtil.getCacheKey(rawUrl, false);
    }

    public static void ensureCache() {
        if (PatchProxy.applyVoid(null, null, UrlCacheKeys.class, "6")) {
            return;
        }
        if (keyCache == null) {
            synchronized (UrlCacheKeys.class) {
                if (keyCache == null) {
                    // Capacity counts entries, so at most 10 URL-to-key pairs are kept and the
                    // least recently used pair is evicted first.
                    keyCache = new LruCache<>(10);
                }
            }
        }
    }

    public static String getCacheFileName(CDNUrl cdnUrl, String prefix) {
        Object applyResult = PatchProxy.applyTwoRefs(cdnUrl, prefix, null, UrlCacheKeys.class, "3");

        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }

        String url = cdnUrl.getUrl();
        String suffix;

        // A blank URL, or one whose path cannot be parsed, gets the .xxx suffix.
        if(!StringUtils.isBlank(url)) {

            try {
                String path = Uri.parse(url).getPath();

                suffix = StringUtils.getExtension(path);
            }
            catch (Throwable e) {
                Log.e("@", "fail to parse ext from url: " + url, e);

                suffix = ".xxx";
            }
        }
        else {
            suffix = ".xxx";
        }

        // Locale.US keeps lowercasing independent of the device language, for example of the
        // Turkish dotted and dotless i.
        suffix = suffix.toLowerCase(Locale.US);

        // The suffix is used only when the key lookup throws; otherwise the result is the cache
        // key alone. If the lookup throws for a URL that produced .xxx, prefix "v" yields "v.xxx".
        try {
            return getCacheKey(cdnUrl.getUrl());
        }
        catch (Exception e) {
            return (prefix + suffix);
        }
    }

    private static String getCachedCacheKey(@androidx.annotation.Nullable String url) {
        Object x = PatchProxy.applyOneRefs(url, null, UrlCacheKeys.class, "7");
        if (x != PatchProxyResult.class) {
            return (String) x;
        }
        if (url != null) {
            ensureCache();
            if (keyCache != null) {
                return keyCache.get(url);
            }
        }
        return null;
    }

    private static void saveCacheKey(@androidx.annotation.Nullable String url, @androidx.annotation.Nullable String key) {
        if (PatchProxy.applyVoidTwoRefs(url, key, null, UrlCacheKeys.class, "8")
                || url == null || key == null) {
            return;
        }
        ensureCache();
        if (keyCache != null) {
            keyCache.put(url, key);
        }
    }

}
