/*
 * Persists a browse cache capped at 100 entries as JSON under its own shared-preferences key.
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

public class CoronaTvPhotoBrowseCache extends BasePhotoBrowseCache {

  public CoronaTvPhotoBrowseCache() {
  }

  @Override
  public LruCache<String, CacheEntry> readCache() {
    Object __dummy__ = PatchProxy.apply(null, this, CoronaTvPhotoBrowseCache.class, "2");
    if (__dummy__ != PatchProxyResult.class) {
      return (LruCache<String, CacheEntry>) __dummy__;
    }
    LruCache<String, CacheEntry> cache = null;
    // The TypeToken carries the generic LruCache<String, CacheEntry> type so the JSON parser knows
    // the entry type.
    final Type type = new TypeToken<LruCache<String, CacheEntry>>() {}.getType();
    String json = SharedPrefsHolder.prefs.getString("corona_tv_page_photo_browse_sets", "");
    if (json != null && json != "") {
      cache = (LruCache<String, CacheEntry>) JsonUtils.fromJson(json, type);
    }
    // Returns null when nothing was parsed; CacheLoadCallable then starts from an empty cache of
    // getMaxSize() entries.
    return cache;
  }

  @Override
  public void saveCache(LruCache<String, CacheEntry> cache) {
    if (PatchProxy.applyVoidOneRefs(cache, this, CoronaTvPhotoBrowseCache.class, "1")) {
      return;
    }
    final SharedPreferences.Editor editor = SharedPrefsHolder.prefs.edit();
    // The whole cache is serialized on each save, so the written string grows with the entry
    // count, up to 100.
    editor.putString("corona_tv_page_photo_browse_sets", JsonUtils.toJson(cache));
    EditorUtils.apply(editor);
  }

  @Override
  public int getMaxSize() {
    return 100;
  }
}
