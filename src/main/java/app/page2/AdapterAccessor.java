/*
 * Accessor registered under the name ADAPTER. get asks the fragment for its adapter on every call,
 * so a later adapter change is returned.
 */
package app.page2;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

public class AdapterAccessor extends Accessor {
    public final AccessorProvider provider;
    public final RecyclerFragment fragment;

    @Override
    public Object get() {
        return this.fragment.getAdapter();
    }

    public AdapterAccessor(AccessorProvider accessorProvider, RecyclerFragment recyclerFragment) {
        this.provider = accessorProvider;
        this.fragment = recyclerFragment;
    }
}
