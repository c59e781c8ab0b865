package com.velbeno.gifshow.recycler.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.library.widget.refresh.RefreshLayout;
import com.smile.gifshow.annotation.provider.v2.AccessorGroup;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import list.paging.BasePresenter;
import list.paging.PagedList;

@RunWith(RobolectricTestRunner.class)
public class RecyclerFragmentTest {

    public static class NamesPageList extends BasePresenter<List<String>, String> {
        @Override
        public Observable<List<String>> createRequest() {
            return Observable.just(Arrays.asList("a", "b", "c"));
        }

        @Override
        public boolean hasMorePages(List<String> page) {
            return false;
        }

        @Override
        public void appendPage(List<String> page, List<String> items) {
            items.clear();
            items.addAll(page);
        }
    }

    public static class NamesFragment extends RecyclerFragment<String> {
        @Override
        public RecyclerView.Adapter onCreateAdapter() {
            return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText(getPageList().getItem(position));
                }

                @Override
                public int getItemCount() {
                    return getPageList().getCount();
                }
            };
        }

        @Override
        public PagedList<?, String> onCreatePageList() {
            return new NamesPageList();
        }
    }

    @Test
    public void loadsFirstPageAndPublishesItsPartsToInjection() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NamesFragment fragment = new NamesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 100 && fragment.getHeaderFooterAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, fragment.getHeaderFooterAdapter().getItemCount());

        AccessorGroup group = Accessors.getInstance().getGroup(fragment);
        assertSame(fragment.getPageList(), group.getAccessor("PAGE_LIST").get());
        assertSame(fragment.getAdapter(), group.getAccessor("ADAPTER").get());
        assertSame(fragment.getRecyclerView(), group.getByType(RecyclerView.class));
        assertSame(fragment.getRefreshLayout(), group.getByType(RefreshLayout.class));
        assertSame(fragment, group.getByType(RecyclerFragment.class));
    }
}
