/*
 * Accessor that AccessorProvider registers under the SelectObservableProvider type. get returns
 * whatever the fragment's getSelectObservableProvider gives at call time and caches nothing.
 */
package app.page2;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

public class StateAccessor extends Accessor {
    public final AccessorProvider provider;
    public final RecyclerFragment fragment;

    @Override
    public Object get() {
        return this.fragment.getSelectObservableProvider();
    }

    public StateAccessor(AccessorProvider accessorProvider, RecyclerFragment recyclerFragment) {
        this.provider = accessorProvider;
        this.fragment = recyclerFragment;
    }
}
