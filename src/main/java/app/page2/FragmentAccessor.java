/*
 * Accessor whose get returns the RecyclerFragment it was built with. This lets the registry hand
 * out the fragment itself under the RecyclerFragment type.
 */
package app.page2;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

public class FragmentAccessor extends Accessor {
    public final AccessorProvider provider;
    public final RecyclerFragment fragment;

    @Override
    public Object get() {
        return this.fragment;
    }

    public FragmentAccessor(AccessorProvider accessorProvider, RecyclerFragment recyclerFragment) {
        this.provider = accessorProvider;
        this.fragment = recyclerFragment;
    }
}
