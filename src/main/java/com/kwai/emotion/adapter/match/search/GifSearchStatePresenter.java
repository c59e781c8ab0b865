/*
 * Child presenter that listens to the parent's GifSearchPageList and toggles a loading view and
 * one state text view. A first-page load shows the loading view and hides the state text.
 * Finishing hides the loading view and shows the empty text if the list is still empty. A
 * first-page error shows a retry text with a click listener. Keyword and callback are read from
 * the parent search presenter when each event arrives.
 */
package com.kwai.emotion.adapter.match.search;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.emotion.gifsearch.ActionClickListener;
import list.paging.DataEvent;

/**
 * Loading, empty and error states of the search list. A search with a keyword and no result is
 * told to the callback; tapping the error text loads again.
 */
public class GifSearchStatePresenter extends PresenterV2 {
    public GifSearchPageList pageList;
    public GifSearchPresenter searchPresenter;
    public View loadingView;
    public TextView stateView;

    final DataEvent stateEvent = new DataEvent() {
        @Override
        public void onStartLoading(boolean firstPage, boolean fromCache) {
            // Only first-page loads show the loading view; loading a later page leaves both views
            // as they are.
            if (firstPage) {
                loadingView.setVisibility(View.VISIBLE);
                stateView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFinishLoading(boolean firstPage, boolean fromCache) {
            // The loading view hides after every load. A first page that is empty with keyword
            // "cat" shows the empty text and calls onKeywordChanged("cat"); an empty page with
            // keyword "" shows the text but calls nothing.
            loadingView.setVisibility(View.GONE);
            if (firstPage && pageList.isEmpty()) {
                stateView.setText(R.string.emotion_search_gif_empty);
                // Clearing the listener stops a retry listener from an earlier error from firing
                // on the empty text.
                stateView.setOnClickListener(null);
                stateView.setVisibility(View.VISIBLE);
                if (!searchPresenter.keyword.isEmpty() && searchPresenter.callback != null) {
                    searchPresenter.callback.onKeywordChanged(searchPresenter.keyword);
                }
            } else {
                // A later page, or a first page with items, hides the state text, including a
                // retry text left by an earlier error.
                stateView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onDataModified(boolean reset) {
        }

        @Override
        public void onError(boolean firstPage, Throwable error) {
            loadingView.setVisibility(View.GONE);
            // Errors on later pages only hide the loading view and leave the results already
            // shown.
            if (firstPage) {
                stateView.setText(R.string.emotion_search_gif_retry);
                stateView.setOnClickListener(new ActionClickListener(GifSearchStatePresenter.this));
                stateView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    };

    public GifSearchStatePresenter(GifSearchPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
        // pageList is copied here, so the parent must have created its page list before
        // constructing this presenter.
        this.pageList = searchPresenter.pageList;
    }

    @Override
    protected void onCreate() {
        loadingView = findViewById(R.id.search_gif_loading);
        stateView = findViewById(R.id.search_gif_state);
        pageList.register(stateEvent);
    }

    @Override
    protected void onDestroy() {
        pageList.unregister(stateEvent);
    }
}
