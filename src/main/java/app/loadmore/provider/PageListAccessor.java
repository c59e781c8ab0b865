/*
 * Gives AccessorMap read and write access to a ComponentHolder's PagedList under MODULE_PAGE_LSIT.
 * set casts its argument, so a value of another type throws ClassCastException.
 */
package app.loadmore.provider;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import list.paging.PagedList;

public class PageListAccessor extends Accessor {
    public final AccessorRegistrar provider;
    public final LoadMoreBindings.ComponentHolder holder;

    public PageListAccessor(AccessorRegistrar provider, LoadMoreBindings.ComponentHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public void set(Object value) {
        this.holder.pageList = (PagedList)value;
    }

    @Override
    public Object get() {
        return this.holder.pageList;
    }
}
