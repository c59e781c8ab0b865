package com.kwai.component.homepage_interface.homeitemfragment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragmentTest;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import list.paging.BasePresenter;
import list.paging.PagedList;
import provider.SelectObservableProvider;

/** Offline with no items, the home item shows its retry state; a stopped page keeps its extra footer. */
@RunWith(RobolectricTestRunner.class)
public class HomeItemEmptyFragmentTest {

    public static class EmptyPageList extends BasePresenter<List<String>, String> {
        @Override
        public Observable<List<String>> createRequest() {
            return Observable.just(Collections.<String>emptyList());
        }

        @Override
        public boolean hasMorePages(List<String> page) {
            return false;
        }

        @Override
        public void appendPage(List<String> page, List<String> items) {
            items.addAll(page);
        }
    }

    public static class HomeItemFragment extends RecyclerFragmentTest.NamesFragment {
        @Override
        public PagedList<?, String> onCreatePageList() {
            return new EmptyPageList();
        }

        @Override
        public SelectObservableProvider onCreateTipsHelper() {
            return new HomeItemEmptyFragment(this);
        }
    }

    @Test
    public void offlineEmptyListOffersRetryAndStopAddsFooter() throws Exception {
        HomeItemFragment fragment = new HomeItemFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        HomeItemEmptyFragment tips = (HomeItemEmptyFragment) fragment.tipsHelper;

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        View empty = tips.createEmptyView();
        assertTrue(empty instanceof KwaiEmptyStateView);
        ((BasePresenter) fragment.getPageList()).cancelLoad();
        ((KwaiEmptyStateView) empty).retryButton.performClick();
        assertTrue(((BasePresenter) fragment.getPageList()).isLoading());

        int footers = fragment.getHeaderFooterAdapter().getFooterCount();
        tips.onStop();
        assertEquals(footers + 1, fragment.getHeaderFooterAdapter().getFooterCount());
        tips.onStart();
        assertEquals(footers, fragment.getHeaderFooterAdapter().getFooterCount());
    }
}
