/*
 * Shared static page state: a map from PageEvent to String, capped at the four earliest-surviving
 * inserted keys, plus current and previous page names. Each map method first offers the call to
 * PatchProxy and returns its value if one is supplied. Otherwise, the typed overloads delegate to
 * LinkedHashMap. The Object overloads check argument types first and answer false, null or the
 * default for other types without touching the map. Eviction happens through removeEldestEntry,
 * which LinkedHashMap calls after each insertion of a new key.
 */
package app.eve.convert;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.proto.PageEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PageEventCache {
  /**
   * Uses default insertion order, so putting an existing key again keeps its old position and does
   * not trigger the eviction check.
   */
  public static LinkedHashMap<PageEvent, String> cache = new LinkedHashMap() {
    @Override
    public final Set<Map.Entry<PageEvent, String>> entrySet() {
      Object apply = PatchProxy.apply(null, this, getClass(), "15");
      if (apply != PatchProxyResult.class) {
        return (Set) apply;
      }
      // entrySet, keySet, size and values each pass two PatchProxy checks, an outer one and an
      // inner one, before reaching LinkedHashMap.
      return getEntries();
    }

    public Set getEntries() {
      Object apply = PatchProxy.apply(null, this, getClass(), "14");
      if (apply != PatchProxyResult.class) {
        return (Set) apply;
      }
      return super.entrySet();
    }

    public Set getKeys() {
      Object apply = PatchProxy.apply(null, this, getClass(), "16");
      if (apply != PatchProxyResult.class) {
        return (Set) apply;
      }
      return super.keySet();
    }

    public int getSize() {
      Object apply = PatchProxy.apply(null, this, getClass(), "20");
      if (apply != PatchProxyResult.class) {
        return ((Number) apply).intValue();
      }
      return super.size();
    }

    public Collection getValues() {
      Object apply = PatchProxy.apply(null, this, getClass(), "18");
      if (apply != PatchProxyResult.class) {
        return (Collection) apply;
      }
      return super.values();
    }

    @Override
    public final Set<PageEvent> keySet() {
      Object apply = PatchProxy.apply(null, this, getClass(), "17");
      if (apply != PatchProxyResult.class) {
        return (Set) apply;
      }
      return getKeys();
    }

    @Override
    public final int size() {
      Object apply = PatchProxy.apply(null, this, getClass(), "21");
      if (apply != PatchProxyResult.class) {
        return ((Number) apply).intValue();
      }
      // removeEldestEntry calls this, so the cap check also goes through both PatchProxy checks.
      return getSize();
    }

    @Override
    public final Collection<String> values() {
      Object apply = PatchProxy.apply(null, this, getClass(), "19");
      if (apply != PatchProxyResult.class) {
        return (Collection) apply;
      }
      return getValues();
    }

    public boolean containsKey(PageEvent key) {
      Object applyOneRefs = PatchProxy.applyOneRefs(key, this, getClass(), "6");
      if (applyOneRefs != PatchProxyResult.class) {
        return (Boolean) applyOneRefs;
      }
      return super.containsKey(key);
    }

    public boolean containsValue(String value) {
      Object applyOneRefs = PatchProxy.applyOneRefs(value, this, getClass(), "8");
      if (applyOneRefs != PatchProxyResult.class) {
        return (Boolean) applyOneRefs;
      }
      return super.containsValue(value);
    }

    public String get(PageEvent key) {
      Object applyOneRefs = PatchProxy.applyOneRefs(key, this, getClass(), "10");
      if (applyOneRefs != PatchProxyResult.class) {
        return (String) applyOneRefs;
      }
      return (String) super.get(key);
    }

    public String remove(PageEvent key) {
      Object applyOneRefs = PatchProxy.applyOneRefs(key, this, getClass(), "2");
      if (applyOneRefs != PatchProxyResult.class) {
        return (String) applyOneRefs;
      }
      return (String) super.remove(key);
    }

    @Override
    public final boolean containsKey(Object key) {
      Object applyOneRefs = PatchProxy.applyOneRefs(key, this, getClass(), "7");
      if (applyOneRefs != PatchProxyResult.class) {
        return (Boolean) applyOneRefs;
      }
      // Keys of other types, and null, give false.
      if (key instanceof PageEvent) {
        return containsKey((PageEvent) key);
      }
      return false;
    }

    @Override
    public final boolean containsValue(Object value) {
      Object applyOneRefs = PatchProxy.applyOneRefs(value, this, getClass(), "9");
      if (applyOneRefs != PatchProxyResult.class) {
        return (Boolean) applyOneRefs;
      }
      if (value instanceof String) {
        return containsValue((String) value);
      }
      return false;
    }

    @Override
    public final Object get(Object key) {
      Object applyOneRefs = PatchProxy.applyOneRefs(key, this, getClass(), "11");
      if (applyOneRefs != PatchProxyResult.class) {
        return applyOneRefs;
      }
      // Lookups with keys of other types, and with null, give null even if the map holds a null
      // key.
      if (key instanceof PageEvent) {
        return get((PageEvent) key);
      }
      return null;
    }

    @Override
    public final Object remove(Object key) {
      Object applyOneRefs = PatchProxy.applyOneRefs(key, this, getClass(), "3");
      if (applyOneRefs != PatchProxyResult.class) {
        return applyOneRefs;
      }
      // Keys of other types are not removed and give null.
      if (key instanceof PageEvent) {
        return remove((PageEvent) key);
      }
      return null;
    }

    // keeps only the four most recent page events
    @Override
    public boolean removeEldestEntry(Map.Entry entry) {
      Object applyOneRefs = PatchProxy.applyOneRefs(entry, this, getClass(), "1");
      if (applyOneRefs != PatchProxyResult.class) {
        return (Boolean) applyOneRefs;
      }
      Intrinsics.checkNotNullParameter(entry, "eldest");
      // Example: inserting a fifth new key makes size 5, this returns true, and LinkedHashMap
      // drops the oldest entry, leaving 4.
      return size() > 4;
    }

    public String getOrDefault(PageEvent key, String defaultValue) {
      Object applyTwoRefs = PatchProxy.applyTwoRefs(key, defaultValue, this, getClass(), "12");
      if (applyTwoRefs != PatchProxyResult.class) {
        return (String) applyTwoRefs;
      }
      return (String) super.getOrDefault(key, defaultValue);
    }

    public boolean remove(PageEvent key, String value) {
      Object applyTwoRefs = PatchProxy.applyTwoRefs(key, value, this, getClass(), "4");
      if (applyTwoRefs != PatchProxyResult.class) {
        return (Boolean) applyTwoRefs;
      }
      return super.remove(key, value);
    }

    @Override
    public final boolean remove(Object key, Object value) {
      Object applyTwoRefs = PatchProxy.applyTwoRefs(key, value, this, getClass(), "5");
      if (applyTwoRefs != PatchProxyResult.class) {
        return (Boolean) applyTwoRefs;
      }
      // Both the key and the value types must match; otherwise false is returned and nothing is
      // removed.
      if (key instanceof PageEvent && value instanceof String) {
        return remove((PageEvent) key, (String) value);
      }
      return false;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
      Object applyTwoRefs = PatchProxy.applyTwoRefs(key, defaultValue, this, getClass(), "13");
      if (applyTwoRefs != PatchProxyResult.class) {
        return applyTwoRefs;
      }
      if (key instanceof PageEvent) {
        // For a PageEvent key, defaultValue is cast to String before the lookup, so it must be a
        // String or null.
        return getOrDefault((PageEvent) key, (String) defaultValue);
      }
      // Other key types return the given default unchanged.
      return defaultValue;
    }
  };
  public static String currentPage = "LAUNCH";
  public static final PageEventCache INSTANCE = new PageEventCache();
  /**
   * Static fields initialise in order, so previousPage copies currentPage's starting value,
   * "LAUNCH".
   */
  public static String previousPage = currentPage;
}
