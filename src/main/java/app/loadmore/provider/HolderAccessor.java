/*
 * Returns the ComponentHolder itself for the class-keyed lookup. It overrides only get, leaving
 * writes to the base Accessor behaviour.
 */
package app.loadmore.provider;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class HolderAccessor extends Accessor {
    public final AccessorRegistrar provider;
    public final LoadMoreBindings.ComponentHolder holder;

    public HolderAccessor(AccessorRegistrar provider, LoadMoreBindings.ComponentHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public Object get() {
        return this.holder;
    }
}
