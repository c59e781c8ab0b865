/*
 * Gives AccessorMap read and write access to a ComponentHolder's DataCenter under KS_DATA_CENTER.
 * set casts its argument, so a value of another type fails with ClassCastException.
 */
package app.loadmore.provider;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import datacenter.DataCenter;

public class DataCenterAccessor extends Accessor {
    public final AccessorRegistrar provider;
    public final LoadMoreBindings.ComponentHolder holder;

    public DataCenterAccessor(AccessorRegistrar provider, LoadMoreBindings.ComponentHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public void set(Object value) {
        this.holder.dataCenter = (DataCenter)value;
    }

    @Override
    public Object get() {
        return this.holder.dataCenter;
    }
}
