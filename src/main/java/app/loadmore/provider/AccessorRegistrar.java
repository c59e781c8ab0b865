/*
 * Populates an AccessorMap so each field of a LoadMoreBindings.ComponentHolder can be read and
 * written by string key, and the holder itself looked up by its class. Every accessor wraps the
 * same holder, so a set through the map changes that holder directly. createAccessors and init
 * delegate to ServiceBinderHelper with this binder.
 */
package app.loadmore.provider;

import provider.ServiceBinder;
import provider.ServiceBinderHelper;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;

public final class AccessorRegistrar implements ServiceBinder {
    @Override
    public void addAccessors(final AccessorMap table, final Object target) {
        // The target must be a ComponentHolder; anything else fails here with ClassCastException
        // before any entry is added.
        LoadMoreBindings.ComponentHolder holder = (LoadMoreBindings.ComponentHolder) target;
        table.putByKey("KS_BUS", new BusAccessor(this, holder));
        table.putByKey("COMPONENT_MODULE", new ComponentModuleAccessor(this,
                holder));
        table.putByKey("KS_DATA_CENTER", new DataCenterAccessor(this,
                holder));
        table.putByKey("CURRENT_MODULE_CONTEXT", new ModuleContextAccessor(this,
                holder));
        table.putByKey("MODULE_PAGE_LSIT", new PageListAccessor(this,
                holder));

        // An IllegalArgumentException from putByClass is swallowed, so the string-keyed entries
        // above stay registered even when the class entry is refused.
        try {
            table.putByClass(LoadMoreBindings.ComponentHolder.class, new HolderAccessor(this,
                    holder));
        } catch (IllegalArgumentException ignored) {
        }

    }

    @Override
    public AccessorMap createAccessors(Object bean) {
        return ServiceBinderHelper.createAccessors(this, bean);
    }

    @Override
    public ServiceBinder init() {
        return ServiceBinderHelper.init(this);
    }
}
