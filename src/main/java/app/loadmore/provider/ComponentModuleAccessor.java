/*
 * Gives AccessorMap read and write access to a ComponentHolder's ComponentData under
 * COMPONENT_MODULE. set casts its argument, so a value of the wrong type fails with
 * ClassCastException.
 */
package app.loadmore.provider;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import component.ComponentData;

public class ComponentModuleAccessor extends Accessor {
    public final AccessorRegistrar provider;
    public final LoadMoreBindings.ComponentHolder holder;

    public ComponentModuleAccessor(AccessorRegistrar provider, LoadMoreBindings.ComponentHolder holder) {
        super();
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public void set(Object value) {
        this.holder.componentModule = (ComponentData)value;
    }

    @Override
    public Object get() {
        return this.holder.componentModule;
    }
}
