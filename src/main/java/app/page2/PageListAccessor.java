/*
 * Accessor that AccessorProvider registers under the name PAGE_LIST. get fetches the fragment's
 * page list on every call, so a replaced list is returned after the change.
 */
package app.page2;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

public class PageListAccessor extends Accessor {
    public final AccessorProvider provider;
    public final RecyclerFragment fragment;

    @Override
    public Object get() {
        return this.fragment.getPageList();
    }

    public PageListAccessor(AccessorProvider accessorProvider, RecyclerFragment recyclerFragment) {
        this.provider = accessorProvider;
        this.fragment = recyclerFragment;
    }
}
