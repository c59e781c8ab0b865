/*
 * Gives AccessorMap read and write access to a ComponentHolder's event bus under KS_BUS. set casts
 * its argument, so a non-bus object throws ClassCastException, while null is stored as is.
 */
package app.loadmore.provider;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import com.velbeno.gifshow.listcomponent.event.ComponentEventBus;

public class BusAccessor extends Accessor {
    public final AccessorRegistrar provider;
    public final LoadMoreBindings.ComponentHolder holder;

    public BusAccessor(AccessorRegistrar provider, LoadMoreBindings.ComponentHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public void set(Object value) {
        this.holder.bus = (ComponentEventBus)value;
    }

    @Override
    public Object get() {
        return this.holder.bus;
    }
}
