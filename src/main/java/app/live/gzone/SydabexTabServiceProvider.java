/*
 * Injection holder that returns a TabServiceInjector for the tag "injector". It keeps the two
 * fields that injector fills in or clears: the scroll listener and the tab manager.
 */
package app.live.gzone;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import core.injector.InjectorHolder;

import inject.PluginLoaderContext;

import java.util.HashMap;
import java.util.Map;

public class SydabexTabServiceProvider extends InjectorHolder implements PluginLoaderContext {
    public TabScrollListener tabScrollListener;
    public LiveSydabexTabManager tabManager;

    @Override
    public Object getObjectByTag(String tag) {
        // A result from PatchProxy that is not the sentinel replaces the rest of this method.
        Object result = PatchProxy.applyOneRefs(tag, this, SydabexTabServiceProvider.class, "1");
        if (result != PatchProxyResult.class) {
            return result;
        }
        // tag must be non-null because equals is called on it. Each matching call builds a new
        // injector, and any other tag returns null.
        if (tag.equals("injector")) {
            return new TabServiceInjector();
        }
        return null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        // As in getObjectByTag, a result from PatchProxy that is not the sentinel is returned in
        // place of the map.
        Object result = PatchProxy.applyOneRefs(tag, this, SydabexTabServiceProvider.class, "2");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        // Past the PatchProxy branch, the map holds exactly one key,
        // SydabexTabServiceProvider.class. That key maps to a fresh injector for "injector" and to
        // null for any other tag.
        HashMap<Class, Object> map = new HashMap<>();
        if (tag.equals("injector")) {
            map.put(SydabexTabServiceProvider.class, new TabServiceInjector());
        } else {
            map.put(SydabexTabServiceProvider.class, null);
        }
        return map;
    }
}
