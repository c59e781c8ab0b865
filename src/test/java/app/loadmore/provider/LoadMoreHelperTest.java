package app.loadmore.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import component.PageState;
import datacenter.DataCenter;
import kscc.list.adapter.ComponentHost;
import list.paging.BasePagedList;

/** The load-more slots of a component list and the bindings that expose the list's shared objects. */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreHelperTest {

    static class Items extends BasePagedList<Object, String> {
        @Override public Object getPage() { return null; }
        @Override public List<String> getModels() { return items; }
        @Override public void addAt(int index, String model) { items.add(index, model); }
        @Override public void loadMore() { }
        @Override public void reset() { items.clear(); }
        @Override public boolean hasMore() { return false; }
        @Override public void invalidate() { }
    }

    private static ComponentHost host(Items items) {
        PageState state = new PageState(items);
        return new ComponentHost() {
            @Override public RecyclerView getRecyclerView() { return null; }
            @Override public PageState getPageState() { return state; }
            @Override public RecyclerView.Adapter getAdapter() { return null; }
        };
    }

    @Test
    public void withoutCachedViewsCreatesHiddenSpaceSizedForTheList() {
        LoadMoreHelper helper = new LoadMoreHelper(host(new Items()));

        View view = helper.createView(3);

        assertTrue(view instanceof Space);
        assertEquals(View.GONE, view.getVisibility());
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        assertFalse(helper.hasCachedViews());
        assertFalse(helper.isLoadMorePosition(5));
    }

    @Test
    public void cachedViewIsReturnedByTypeKeepingItsSize() {
        Items items = new Items();
        items.addAll(Arrays.asList("a", "b"));
        LoadMoreHelper helper = new LoadMoreHelper(host(items));
        TextView footer = new TextView(RuntimeEnvironment.getApplication());
        footer.setLayoutParams(new ViewGroup.LayoutParams(120, 40));
        helper.viewPool.views.put(helper.viewPool.nextKey++, footer);

        View view = helper.createView(0);

        assertSame(footer, view);
        assertEquals(120, view.getLayoutParams().width);
        assertEquals(40, view.getLayoutParams().height);
        assertTrue(view.getLayoutParams() instanceof RecyclerView.LayoutParams);
        assertFalse(helper.isLoadMorePosition(1));
        assertTrue(helper.isLoadMorePosition(2));
        // An unknown type falls back to the hidden space.
        assertTrue(helper.createView(7) instanceof Space);
    }

    @Test
    public void providerTagExposesTheListObjectsByKey() {
        Items items = new Items();
        DataCenter center = new DataCenter();
        LoadMoreBindings.ComponentHolder holder =
                new LoadMoreBindings.ComponentHolder(null, center, null, null, items);

        AccessorRegistrar registrar = (AccessorRegistrar) holder.getObjectByTag("provider");
        AccessorMap accessors = registrar.createAccessors(holder);

        assertSame(center, accessors.nameAccessors.get("KS_DATA_CENTER").get());
        assertSame(items, accessors.nameAccessors.get("MODULE_PAGE_LSIT").get());
        assertSame(holder, accessors.typeAccessors.get(LoadMoreBindings.ComponentHolder.class).get());
        DataCenter other = new DataCenter();
        accessors.nameAccessors.get("KS_DATA_CENTER").set(other);
        assertSame(other, holder.dataCenter);

        assertNull(holder.getObjectByTag("other"));
        Map<Class, Object> byTag = holder.getObjectsByTag("other");
        assertTrue(byTag.containsKey(LoadMoreBindings.ComponentHolder.class));
        assertNull(byTag.get(LoadMoreBindings.ComponentHolder.class));
    }
}
