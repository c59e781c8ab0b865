/*
 * A LinkedHashMap from session id to WebViewSession that evicts its eldest entry once it holds
 * more than ten, keeping a bounded record of recent sessions. Every Map method first asks
 * PatchProxy; when the result is the PatchProxyResult.class marker, the method falls back to
 * LinkedHashMap behaviour. The Object-typed overrides check the argument types and forward to
 * typed String/WebViewSession overloads, which call super. Keys and values of other types find
 * nothing. The view methods work in pairs: entrySet, keySet, values and size delegate to
 * getEntries, getKeys, getValues and getSize.
 */
package app.landator;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

final public class RecentSessionMap extends LinkedHashMap {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public final Set<Map.Entry<String, WebViewSession>> entrySet() {
        // Any result other than the marker replaces the map's own answer; otherwise the call falls
        // through to getEntries.
        Object apply = PatchProxy.apply(null, this, RecentSessionMap.class, "15");
        if (apply != PatchProxyResult.class) {
            return (Set) apply;
        }
        return getEntries();
    }

    /**
     * Calls super.entrySet directly. Routing this back through entrySet would recurse, because
     * entrySet delegates here.
     */
    public Set getEntries() {
        Object apply = PatchProxy.apply(null, this, RecentSessionMap.class, "14");
        if (apply != PatchProxyResult.class) {
            return (Set) apply;
        }
        return super.entrySet();
    }

    /**
     * Like getEntries, this must call super.keySet, because keySet delegates here.
     */
    public Set getKeys() {
        Object apply = PatchProxy.apply(null, this, RecentSessionMap.class, "16");
        if (apply != PatchProxyResult.class) {
            return (Set) apply;
        }
        return super.keySet();
    }

    /**
     * Must call super.values, because values() delegates here.
     */
    public Collection getValues() {
        Object apply = PatchProxy.apply(null, this, RecentSessionMap.class, "18");
        if (apply != PatchProxyResult.class) {
            return (Collection) apply;
        }
        return super.values();
    }

    @Override
    public final Set<String> keySet() {
        Object apply = PatchProxy.apply(null, this, RecentSessionMap.class, "17");
        if (apply != PatchProxyResult.class) {
            return (Set) apply;
        }
        return getKeys();
    }

    @Override
    public final Collection<WebViewSession> values() {
        Object apply = PatchProxy.apply(null, this, RecentSessionMap.class, "19");
        if (apply != PatchProxyResult.class) {
            return (Collection) apply;
        }
        return getValues();
    }

    /**
     * Uses super.size, because size() delegates here.
     */
    public int getSize() {
        Object apply = PatchProxy.apply(null, this, RecentSessionMap.class, "20");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return super.size();
    }

    /**
     * removeEldestEntry calls this override, so a PatchProxy result here also decides whether
     * eviction happens.
     */
    @Override
    public final int size() {
        Object apply = PatchProxy.apply(null, this, RecentSessionMap.class, "21");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return getSize();
    }

    @Override
    public final Object get(Object key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, RecentSessionMap.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // Non-String keys, null included, return null without reaching the map.
        if (key instanceof String) {
            return get((String) key);
        }
        return null;
    }

    @Override
    public final Object remove(Object key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, RecentSessionMap.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // Any key that is not a String removes nothing and returns null.
        if (key instanceof String) {
            return remove((String) key);
        }
        return null;
    }

    @Override
    public final boolean containsKey(Object key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, RecentSessionMap.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // A null or non-String key reports false without a lookup.
        if (key instanceof String) {
            return containsKey((String) key);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        Object applyOneRefs = PatchProxy.applyOneRefs(value, this, RecentSessionMap.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Only WebViewSession values are searched; null or any other type reports false.
        if (value instanceof WebViewSession) {
            return containsValue((WebViewSession) value);
        }
        return false;
    }

    // Keeps at most 10 sessions, dropping the oldest
    @Override
    public boolean removeEldestEntry(Map.Entry entry) {
        Object applyOneRefs = PatchProxy.applyOneRefs(entry, this, RecentSessionMap.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Runs after each put. In insertion order, an eleventh distinct id evicts the first id
        // put, and re-putting an existing id does not move it. Example: ids a to k put in turn
        // leave size 11 after k, and 11 > 10 removes a.
        return size() > 10;
    }

    public boolean containsKey(String key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, RecentSessionMap.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        return super.containsKey(key);
    }

    public boolean containsValue(WebViewSession webViewSession) {
        Object applyOneRefs = PatchProxy.applyOneRefs(webViewSession, this, RecentSessionMap.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        return super.containsValue(webViewSession);
    }

    public WebViewSession get(String key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, RecentSessionMap.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return (WebViewSession) applyOneRefs;
        }
        return (WebViewSession) super.get(key);
    }

    public WebViewSession remove(String key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, RecentSessionMap.class, "10");
        if (applyOneRefs != PatchProxyResult.class) {
            return (WebViewSession) applyOneRefs;
        }
        return (WebViewSession) super.remove(key);
    }

    public WebViewSession getOrDefault(String key, WebViewSession webViewSession) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(key, webViewSession, this, RecentSessionMap.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (WebViewSession) applyTwoRefs;
        }
        // The default comes back only when the key has no mapping.
        return (WebViewSession) super.getOrDefault(key, webViewSession);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(key, defaultValue, this, RecentSessionMap.class, "5");
        if (applyTwoRefs != PatchProxyResult.class) {
            return applyTwoRefs;
        }
        // A non-String key returns the given default unchanged. The default must be a
        // WebViewSession or null, because the forward casts it.
        if (key instanceof String) {
            return getOrDefault((String) key, (WebViewSession) defaultValue);
        }
        return defaultValue;
    }

    public boolean remove(String key, WebViewSession webViewSession) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(key, webViewSession, this, RecentSessionMap.class, "12");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        // Removes only when the key is currently mapped to a value equal to webViewSession.
        return super.remove(key, webViewSession);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(key, value, this, RecentSessionMap.class, "13");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        // A null key or value passes its check, so (null, null) reaches the typed remove. A
        // non-String key or a non-session value returns false.
        if ((key != null ? key instanceof String : true) && (value != null ? value instanceof WebViewSession : true)) {
            return remove((String) key, (WebViewSession) value);
        }
        return false;
    }
}
