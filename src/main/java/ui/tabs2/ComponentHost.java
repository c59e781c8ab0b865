/*
 * Abstract host holding a bar controller and a ViewPagerTabHost that acts as a
 * PluginLoaderContext, answering the "provider" tag with a new ControllerInjector.
 */
package ui.tabs2;

import bar.BarController;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import calrario.tree.ViewPagerTabHost;

public abstract class ComponentHost implements inject.PluginLoaderContext {

    public BarController<?, ?> barController;

    public ViewPagerTabHost calrarioContainer;

    @Override
    public Object getObjectByTag(String tag) {
        // Any result other than the PatchProxyResult.class sentinel replaces the whole method
        // body.
        Object obj = PatchProxy.applyOneRefs(tag, this, ComponentHost.class, "5");
        if (obj != PatchProxyResult.class) {
            return obj;
        }
        // A null tag throws NullPointerException here; any other tag, "injector" included, returns
        // null, so InjectorSession's non-reflection path falls back to the default injector.
        if (tag.equals("provider")) {
            return new ControllerInjector();
        }
        return null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object obj = PatchProxy.applyOneRefs(tag, this, ComponentHost.class, "6");
        if (obj != PatchProxyResult.class) {
            return (Map) obj;
        }
        Map<Class, Object> result = new HashMap<>();
        if (tag.equals("provider")) {
            result.put(ComponentHost.class, new ControllerInjector());
        } else {
            // The null value mapped to this class becomes the default injector in
            // InjectorSession's chain constructor.
            result.put(ComponentHost.class, null);
        }
        return result;
    }
}
