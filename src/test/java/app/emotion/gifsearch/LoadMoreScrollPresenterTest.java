package app.emotion.gifsearch;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import list.paging.PagedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreScrollPresenterTest {

    private final int[] resets = new int[1];
    private boolean hasMore;

    private PagedList pager() {
        return (PagedList) Proxy.newProxyInstance(PagedList.class.getClassLoader(), new Class<?>[] {PagedList.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getItems": return Arrays.asList("a", "b");
                        case "hasMore": return hasMore;
                        case "isEmpty": return false;
                        case "reset": resets[0]++; return null;
                        default: return method.getReturnType() == boolean.class ? false
                                : method.getReturnType() == int.class ? 0 : null;
                    }
                });
    }

    private static RecyclerView listOfTwo() {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), RecyclerView.HORIZONTAL, false));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 100);
        return rv;
    }

    @Test
    public void dragAtTheEndAsksForMoreOnlyWhileThePagerHasMore() {
        RecyclerView rv = listOfTwo();
        LoadMoreScrollPresenter presenter = new LoadMoreScrollPresenter(rv, pager());
        presenter.create(rv);
        presenter.bind();

        hasMore = true;
        presenter.scrollListener.onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_DRAGGING);
        presenter.scrollListener.onScrolled(rv, 0, 30);
        assertEquals(1, resets[0]);

        hasMore = false;
        presenter.scrollListener.onScrolled(rv, 20, 0);
        assertEquals(1, resets[0]);
    }
}
