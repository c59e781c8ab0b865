package kscc.list.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.listcomponent.event.ComponentEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.loadmore.provider.LoadMoreHelper;
import component.ComponentData;
import component.ComponentProvider;
import component.ComponentSection;
import component.ItemModel;
import component.PageState;
import component.ViewTypeKey;
import list.paging.BasePagedList;
import viewholder.ComponentViewHolder;

/** A component list adapter makes cards by their view type and puts the load-more slot after the last item. */
@RunWith(RobolectricTestRunner.class)
public class ComponentAdapterTest {

    static class Items extends BasePagedList<Object, String> {
        @Override public Object getPage() { return null; }
        @Override public List<String> getModels() { return items; }
        @Override public void addAt(int index, String model) { items.add(index, model); }
        @Override public void loadMore() { }
        @Override public void reset() { items.clear(); }
        @Override public boolean hasMore() { return false; }
        @Override public void invalidate() { }
    }

    static class Host implements ComponentHost<Fragment> {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        PageState pageState;
        ComponentBindings bindings;
        @Override public RecyclerView getRecyclerView() { return recyclerView; }
        @Override public PageState getPageState() { return pageState; }
        @Override public ComponentBindings getBindings() { return bindings; }
    }

    @Test
    public void createsCardsByViewTypeAndLoadMoreSlotAfterLastItem() {
        Items items = new Items();
        items.addAll(Arrays.asList("a", "b"));
        Host host = new Host();
        host.pageState = new PageState(items);
        ComponentProvider provider = new ComponentProvider() {
            @Override public ComponentViewHolder create(ViewGroup parent, ViewTypeKey key) {
                View view = new FrameLayout(parent.getContext());
                PresenterV2 presenter = new PresenterV2();
                presenter.create(view);
                return new ComponentViewHolder(view, presenter);
            }
            @Override public int getViewType(ViewTypeKey key) { return 5; }
        };
        ComponentData data = new ComponentData(provider, false);
        List<ItemModel> models = new ArrayList<>(Arrays.asList(new ItemModel("a", null), new ItemModel("b", null)));
        ComponentSection section = new ComponentSection(data, models, new ComponentEventBus());
        LoadMoreHelper loadMore = new LoadMoreHelper(host);
        TextView footer = new TextView(RuntimeEnvironment.getApplication());
        loadMore.viewPool.views.put(loadMore.viewPool.nextKey++, footer);
        host.bindings = new ComponentBindings(loadMore, Arrays.asList(section));
        ComponentAdapter adapter = new ComponentAdapter(host);

        assertEquals(3, adapter.getItemCount());
        int cardType = adapter.getItemViewType(0);
        assertEquals(cardType, adapter.getItemViewType(1));
        ComponentViewHolder card = (ComponentViewHolder) adapter.onCreateViewHolder(host.recyclerView, cardType);
        assertTrue(adapter.presenters.contains(card.presenter));
        adapter.onBindViewHolder(card, 1);
        assertEquals("b", card.presenter.getCallerContext()[0]);
        assertEquals(1, card.binding.position);

        assertEquals(-100, adapter.getItemViewType(2));
        ComponentViewHolder slot = (ComponentViewHolder) adapter.onCreateViewHolder(host.recyclerView, -100);
        assertSame(slot, adapter.footerHolder);
    }
}
