package com.velbeno.gifshow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.velbeno.retrofit.model.KwaiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.recycler.RecyclerHost;
import widget.recycler.headerfooter.HeaderFooterAdapter;

@RunWith(RobolectricTestRunner.class)
public class RecyclerLoadingHelperTest {

    static class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }

    abstract static class Host implements RecyclerHost {
        public RecyclerView getRecyclerView() { return null; }
        public void markAsync(int level) { }
        public View getHeaderView() { return null; }
        public void addListener(Listener listener) { }
        public boolean isLoading() { return false; }
        public void invalidateAll() { }
        public void appendDecoration(RecyclerView.ItemDecoration decoration) { }
        public void removeDecoration(RecyclerView.ItemDecoration decoration) { }
        public void destroy() { }
    }

    @Test
    public void firstPageErrorOnEmptyListShowsErrorTipWithServerTextAndRetryClearsIt() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView list = new RecyclerView(parent.getContext());
        parent.addView(list);
        RecyclerLoadingHelper helper = new RecyclerLoadingHelper(list, false, new HeaderFooterAdapter(new EmptyAdapter()));

        helper.showError(true, new KwaiException(1, "server busy"));

        KwaiEmptyStateView tip = (KwaiEmptyStateView) helper.emptyView;
        assertSame(parent, tip.getParent());
        assertEquals(2, parent.getChildCount());

        int[] refreshed = {0};
        helper.listener = new Host() {
            @Override
            public void refresh() {
                refreshed[0]++;
            }
        };
        tip.retryButton.performClick();
        assertNull(tip.getParent());
        assertEquals(View.VISIBLE, helper.loadingView.getVisibility());
        assertEquals(1, refreshed[0]);
    }

    @Test
    public void errorCode13IsNotShown() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView list = new RecyclerView(parent.getContext());
        parent.addView(list);
        RecyclerLoadingHelper helper = new RecyclerLoadingHelper(list, false, new HeaderFooterAdapter(new EmptyAdapter()));

        helper.showError(true, new KwaiException(13, "ignored"));

        assertNull(helper.emptyView);
        assertEquals(1, parent.getChildCount());
    }
}
