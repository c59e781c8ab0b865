/*
 * A ComponentStore backed by a HashMap, keyed by each component's class object. Before touching
 * the map, each put or get offers the call to PatchProxy, which can handle it and skip the map.
 */
package app.component;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry implements ComponentStore {

    public Map<Class<? extends Component>, Component> components = new HashMap<>();

    @Override
    public <T extends Component> void putComponent(Class<T> clazz, T component) {
        // A true result means the call was handled there, so the map is left unchanged.
        if (PatchProxy.applyVoidTwoRefs(clazz, component, this, ComponentRegistry.class, "1")) {
            return;
        }

        components.put(clazz, component);
    }

    @Override
    public <T extends Component> T getComponent(Class<T> clazz) {
        Object applyOneRefs = PatchProxy.applyOneRefs(clazz, this, ComponentRegistry.class, "2");
        // PatchProxyResult.class marks a call that was not handled; any other value, null
        // included, is returned as the component.
        if (applyOneRefs != PatchProxyResult.class) {
            return (T)applyOneRefs;
        }
        // This is an unchecked cast, and a class that was never put gives null. A later put for
        // the same class replaces the earlier component.
        return (T) components.get(clazz);
    }
}
