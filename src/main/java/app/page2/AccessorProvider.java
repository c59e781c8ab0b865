/*
 * Registers accessors for a RecyclerFragment in an AccessorRegistry, so other code can look up the
 * fragment's adapter, page list, RecyclerView, refresh layout, selection provider and the fragment
 * itself. Two entries are keyed by name and four by type. Each accessor holds the fragment and
 * reads the value when get is called, not when it is registered.
 */
package app.page2;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.library.widget.refresh.RefreshLayout;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import binding.ServiceBinder;
import binding.ServiceBinderHelper;
import provider.SelectObservableProvider;

public final class AccessorProvider implements ServiceBinder {
    @Override
    public void register(AccessorRegistry registry, Object obj) {
        // obj must be a RecyclerFragment. Any other type throws ClassCastException before anything
        // is registered.
        RecyclerFragment recyclerFragment = (RecyclerFragment) obj;
        registry.putByName("ADAPTER", new AdapterAccessor(this, recyclerFragment));
        registry.putByName("PAGE_LIST", new PageListAccessor(this, recyclerFragment));
        registry.putByType(RecyclerView.class, new RecyclerViewAccessor(this, recyclerFragment));
        registry.putByType(RefreshLayout.class, new RefreshLayoutAccessor(this, recyclerFragment));
        registry.putByType(SelectObservableProvider.class, new StateAccessor(this, recyclerFragment));
        // An IllegalArgumentException from this last registration is swallowed, and the five
        // entries registered before it stay in place.
        try {
            registry.putByType(RecyclerFragment.class, new FragmentAccessor(this, recyclerFragment));
        } catch (IllegalArgumentException ignored) {
            // 注册失败时忽略
        }
    }

    @Override
    public AccessorRegistry createBinder(Object obj) {
        return ServiceBinderHelper.createBinder(this, obj);
    }

    @Override
    public ServiceBinder createProvider() {
        return ServiceBinderHelper.createProvider(this);
    }
}
