/*
 * Gives AccessorMap read and write access to a ComponentHolder's current ItemModel under
 * CURRENT_MODULE_CONTEXT. set casts its argument, so a value of another type fails with
 * ClassCastException.
 */
package app.loadmore.provider;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import component.ItemModel;

public class ModuleContextAccessor extends Accessor {
    public final AccessorRegistrar provider;
    public final LoadMoreBindings.ComponentHolder holder;

    public ModuleContextAccessor(AccessorRegistrar provider, LoadMoreBindings.ComponentHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public void set(Object value) {
        this.holder.currentModuleContext = (ItemModel)value;
    }

    @Override
    public Object get() {
        return this.holder.currentModuleContext;
    }
}
