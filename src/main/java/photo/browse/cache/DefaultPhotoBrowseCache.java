/*
 * Persists the general browse cache as JSON under the photo_browse_sets key, with a capacity
 * chosen by a config switch.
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
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import prefs.EditorUtils;

public class DefaultPhotoBrowseCache extends BasePhotoBrowseCache {

  /**
   * 判断去重开关是否开启
   */
  public static final Supplier<Boolean> deduplicationEnabled =
    Suppliers.memoize(DeduplicationSwitchSupplier.INSTANCE);

  public DefaultPhotoBrowseCache() {
  }

  @Override
  public LruCache<String, CacheEntry> readCache() {
    Object __dummy__ = PatchProxy.apply(null, this, DefaultPhotoBrowseCache.class, "3");
    if (__dummy__ != PatchProxyResult.class) {
      return (LruCache<String, CacheEntry>) __dummy__;
    }
    LruCache<String, CacheEntry> cache = null;
    final Type type = new TypeToken<LruCache<String, CacheEntry>>() {}.getType();
    String json = SharedPrefsHolder.prefs.getString("photo_browse_sets", "");
    if (json != null && json != "") {
      cache = (LruCache<String, CacheEntry>) JsonUtils.fromJson(json, type);
    }
    return cache;
  }

  @Override
  public void saveCache(LruCache<String, CacheEntry> cache) {
    if (PatchProxy.applyVoidOneRefs(cache, this, DefaultPhotoBrowseCache.class, "2")) {
      return;
    }
    final SharedPreferences.Editor editor = SharedPrefsHolder.prefs.edit();
    editor.putString("photo_browse_sets", JsonUtils.toJson(cache));
    EditorUtils.apply(editor);
  }

  @Override
  public int getMaxSize() {
    Object __dummy__ = PatchProxy.apply(null, this, DefaultPhotoBrowseCache.class, "4");
    if (__dummy__ != PatchProxyResult.class) {
      return ((Number) __dummy__).intValue();
    }
    // A patch may supply the switch value directly; otherwise the memoized switch decides, giving
    // 2000 entries when on and 1000 when off. CacheLoadCallable resizes a stored cache to this
    // value, so a 2000-entry cache read with the switch off is trimmed to its 1000 most recently
    // used entries.
    Object enabled = PatchProxy.apply(null, null, DefaultPhotoBrowseCache.class, "1");
    return ((Boolean) (enabled == PatchProxyResult.class ? deduplicationEnabled.get() : enabled)) ?
      2000 : 1000;
  }
}
