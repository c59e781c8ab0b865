/*
 * HistoryManager for live history, stored as JSON in default SharedPreferences under the user key
 * prefix plus "live_history", with a cap of 200 entries.
 */
package history.cache;

import android.content.SharedPreferences;

import androidx.collection.LruCache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;

import app.json.JsonUtils;
import app.prefs.DefaultPrefs;
import prefs.EditorUtils;
import types.TypeConstants;

public class LiveHistoryManager extends HistoryManager {
    @Override
    public LruCache<String, Long> createCache() {
        LruCache cache = null;
        Object apply = PatchProxy.apply((Object[]) null, this, LiveHistoryManager.class, "1");
        // Any value other than the PatchProxyResult.class marker is a patched result and is
        // returned as the cache.
        if (apply != PatchProxyResult.class) {
            return (LruCache) apply;
        }
        Type type = TypeConstants.HISTORY_CACHE_TYPE;
        String string = DefaultPrefs.preferences.getString(JsonUtils.getKeyPrefix("user") + "live_history", "");
        // A missing key yields the default, which fails this check, so null is returned and
        // HistoryCacheInitializer builds and saves a fresh 200-entry cache.
        return string != null && string != "" ? (LruCache) JsonUtils.fromJson(string, type) : cache;
    }

    @Override
    public void saveCache(LruCache<String, Long> lruCache) {
        if (!PatchProxy.applyVoidOneRefs(lruCache, this, LiveHistoryManager.class, "2")) {
            SharedPreferences.Editor edit = DefaultPrefs.preferences.edit();
            // Each save rewrites the whole serialized cache under one key.
            edit.putString(JsonUtils.getKeyPrefix("user") + "live_history", JsonUtils.toJson(lruCache));
            EditorUtils.save(edit);
        }
    }

    @Override
    public int getMaxSize() {
        return 200;
    }
}
