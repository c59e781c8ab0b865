package com.velbeno.gifshow.recycler.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.library.widget.refresh.RefreshLayout;
import com.smile.gifshow.annotation.provider.v2.AccessorGroup;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import adapter.PageHelper;
import io.reactivex.Observable;
import list.paging.BasePresenter;
import list.paging.PagedList;

@RunWith(RobolectricTestRunner.class)
public class RecyclerFragmentTest {

    public static class NamesPageList extends BasePresenter<List<String>, String> {
        final List<String> names;
        int failures;

        NamesPageList(List<String> names, int failures) {
            this.names = names;
            this.failures = failures;
        }

        @Override
        public Observable<List<String>> createRequest() {
            if (failures > 0) {
                failures--;
                return Observable.error(new IOException("offline"));
            }
            return Observable.just(names);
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

    static abstract class NamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PageHelper {
        @Override
        public boolean isLoadingEnabled() {
            return false;
        }
    }

    public static class NamesFragment extends RecyclerFragment<String> {
        List<String> names = Arrays.asList("a", "b", "c");
        int failures;

        @Override
        public RecyclerView.Adapter onCreateAdapter() {
            return new NamesAdapter() {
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
            return new NamesPageList(names, failures);
        }
    }

    static NamesFragment showAndLoad(NamesFragment fragment) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return waitForLoad(fragment);
    }

    static NamesFragment waitForLoad(NamesFragment fragment) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && ((BasePresenter) fragment.getPageList()).isLoading(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void emptyFirstPageShowsThePlaceholderTip() throws Exception {
        NamesFragment fragment = new NamesFragment();
        fragment.names = Collections.emptyList();
        showAndLoad(fragment);
        assertTrue(fragment.getRefreshLayout().tipsView instanceof KwaiEmptyStateView);
    }

    @Test
    public void failedFirstPageShowsErrorTipWhoseRetryReloads() throws Exception {
        NamesFragment fragment = new NamesFragment();
        fragment.failures = 1;
        showAndLoad(fragment);
        KwaiEmptyStateView errorTip = (KwaiEmptyStateView) fragment.getRefreshLayout().tipsView;
        errorTip.retryButton.performClick();
        waitForLoad(fragment);
        assertNull(fragment.getRefreshLayout().tipsView);
        assertEquals(3, fragment.getAdapter().getItemCount());
    }

    @Test
    public void loadsFirstPageAndPublishesItsPartsToInjection() throws Exception {
        NamesFragment fragment = showAndLoad(new NamesFragment());
        assertEquals(3, fragment.getAdapter().getItemCount());
        // the loading row of the tips is the one header
        assertEquals(4, fragment.getHeaderFooterAdapter().getItemCount());
        assertNull(fragment.getRefreshLayout().tipsView);

        AccessorGroup group = Accessors.getInstance().getGroup(fragment);
        assertSame(fragment.getPageList(), group.getAccessor("PAGE_LIST").get());
        assertSame(fragment.getAdapter(), group.getAccessor("ADAPTER").get());
        assertSame(fragment.getRecyclerView(), group.getByType(RecyclerView.class));
        assertSame(fragment.getRefreshLayout(), group.getByType(RefreshLayout.class));
        assertSame(fragment, group.getByType(RecyclerFragment.class));
    }
}
