/*
 * HistoryManager for video history, stored as JSON in default SharedPreferences under the user key
 * prefix plus "video_history", with a cap of 1000 entries.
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

public class VideoHistoryManager extends HistoryManager {
    @Override
    public LruCache<String, Long> createCache() {
        LruCache cache = null;
        Object apply = PatchProxy.apply((Object[]) null, this, VideoHistoryManager.class, "1");
        // A patched result, meaning anything but the PatchProxyResult.class marker, replaces the
        // preference lookup entirely.
        if (apply != PatchProxyResult.class) {
            return (LruCache) apply;
        }
        Type type = TypeConstants.HISTORY_CACHE_TYPE;
        String string = DefaultPrefs.preferences.getString(JsonUtils.getKeyPrefix("user") + "video_history", "");
        // A missing key returns the default and so null, which leads HistoryCacheInitializer to
        // create and persist an empty 1000-entry cache.
        return string != null && string != "" ? (LruCache) JsonUtils.fromJson(string, type) : cache;
    }

    @Override
    public void saveCache(LruCache<String, Long> lruCache) {
        if (!PatchProxy.applyVoidOneRefs(lruCache, this, VideoHistoryManager.class, "2")) {
            SharedPreferences.Editor edit = DefaultPrefs.preferences.edit();
            // The full cache is serialized again on every save, replacing the previous JSON.
            edit.putString(JsonUtils.getKeyPrefix("user") + "video_history", JsonUtils.toJson(lruCache));
            EditorUtils.save(edit);
        }
    }

    @Override
    public int getMaxSize() {
        return 1000;
    }
}
