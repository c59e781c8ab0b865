/*
 * Persists the hot-page browse cache as JSON under the hot_page_photo_browse_sets key, capped at
 * 200 entries.
 */
package photo.browse.cache;

import android.content.SharedPreferences;

import androidx.collection.LruCache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;
import preferences.SharedPrefsHolder;
import entity.CacheEntry;
import json.JsonUtils;
import prefs.EditorUtils;

public class HotPagePhotoBrowseCache extends BasePhotoBrowseCache {
  public HotPagePhotoBrowseCache() {
  }

  @Override
  public LruCache<String, CacheEntry> readCache() {
    Object __dummy__ = PatchProxy.apply(null, this, HotPagePhotoBrowseCache.class, "2");
    if (__dummy__ != PatchProxyResult.class) {
      return (LruCache<String, CacheEntry>) __dummy__;
    }
    LruCache<String, CacheEntry> cache = null;
    final Type type = new TypeToken<LruCache<String, CacheEntry>>() {}.getType();
    String json = SharedPrefsHolder.prefs.getString("hot_page_photo_browse_sets", "");
    if (json != null && json != "") {
      // Leaves null when nothing is parsed, and CacheLoadCallable then starts from an empty cache;
      // a stored cache with another capacity is resized to 200 on load.
      cache = (LruCache<String, CacheEntry>) JsonUtils.fromJson(json, type);
    }
    return cache;
  }

  @Override
  public void saveCache(LruCache<String, CacheEntry> cache) {
    if (PatchProxy.applyVoidOneRefs(cache, this, HotPagePhotoBrowseCache.class, "1")) {
      return;
    }
    final SharedPreferences.Editor editor = SharedPrefsHolder.prefs.edit();
    // Each save rewrites the full serialized cache rather than only the changed entries.
    editor.putString("hot_page_photo_browse_sets", JsonUtils.toJson(cache));
    EditorUtils.apply(editor);
  }

  @Override
  public int getMaxSize() {
    // Changing this value trims or enlarges the stored cache on the next load through
    // LruCache.resize.
    return 200;
  }
}
