/*
 * Builds a horizontal GIF list, wires a page list to it and starts searches. onCreate creates the
 * list, the page list, the adapter and two child presenters: load-more on scroll, and the loading,
 * empty and error states. onInject reads the scope values and builds the merged accessor group
 * that item presenters receive through itemContext. onBind hooks the editor action and the request
 * stream, then fires the first search. A search stores the trimmed box text in keyword, which the
 * page list sends with each page request, and pushes it to the request value, which
 * SearchResultConsumer receives.
 */
package com.kwai.emotion.adapter.match.search;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.smile.gifshow.annotation.provider.v2.AccessorGroup;
import com.smile.gifshow.annotation.provider.v2.AccessorMap;

import java.util.ArrayList;

import app.emotion.gifsearch.EmotionListAdapter;
import app.emotion.gifsearch.EmotionSearchReporter;
import app.emotion.gifsearch.LoadMoreScrollPresenter;
import app.emotion.gifsearch.SearchConfig;
import app.emotion.gifsearch.SearchEditorActionListener;
import app.emotion.gifsearch.SearchEmotionListener;
import app.emotion.gifsearch.SearchProvider;
import app.emotion.gifsearch.SearchResultConsumer;
import list.paging.DataEvent;
import subject.PhotoStateValue;

/**
 * The GIF search panel: a horizontal result list paged by keyword. Bound with the scope's
 * accessors (GifSearchProvider); publishes its own (SearchProvider) to the item presenters. Each
 * search request pushed to SEARCH_GIF_REQUEST reloads the first page.
 */
public class GifSearchPresenter extends PresenterV2 {
    /**
     * Starts empty. GifSearchPageList.createRequest reads it for every page, so changing it
     * mid-paging changes the keyword of later pages too.
     */
    public String keyword = "";
    public SearchConfig config;
    public SearchEmotionListener callback;
    public EditText editText;
    public PhotoStateValue<Object> request;
    /** The scope's and this presenter's accessors together. */
    public AccessorGroup accessors;
    public RecyclerView recyclerView;
    public GifSearchPageList pageList;
    public EmotionListAdapter adapter;
    /**
     * onCreate gives this list to the adapter once, and onInject refills it in place, so the
     * adapter sees the new accessor group without being rebuilt.
     */
    public final ArrayList<Object> itemContext = new ArrayList<>();

    /**
     * Only onDataModified acts: on every change it pushes the page list's items into the adapter.
     * Loading and error views are left to GifSearchStatePresenter.
     */
    final DataEvent listEvent = new DataEvent() {
        @Override
        public void onStartLoading(boolean firstPage, boolean fromCache) {
        }

        @Override
        public void onFinishLoading(boolean firstPage, boolean fromCache) {
        }

        @Override
        public void onDataModified(boolean reset) {
            adapter.setList(pageList.getItems());
        }

        @Override
        public void onError(boolean firstPage, Throwable error) {
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    };

    @Override
    protected void onCreate() {
        recyclerView = findViewById(R.id.search_gif_list);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The page list must exist before GifSearchStatePresenter is constructed below, because
        // that constructor copies pageList.
        pageList = new GifSearchPageList(this);
        pageList.register(listEvent);
        adapter = new EmotionListAdapter(itemContext);
        recyclerView.setAdapter(adapter);
        add(new LoadMoreScrollPresenter(recyclerView, pageList));
        add(new GifSearchStatePresenter(this));
    }

    @Override
    protected void onInject() {
        AccessorGroup scope = inject(AccessorGroup.class);
        config = scope.getByName("SEARCH_GIF_CONFIG");
        callback = scope.getByName("SEARCH_GIF_INTERACT_CALLBACK");
        editText = scope.getByName("EDIT_TEXT");
        request = scope.getByName("SEARCH_GIF_REQUEST");
        AccessorMap map = new SearchProvider().createAccessors(this);
        map.putAll(scope.accessors);
        accessors = new AccessorGroup(map);
        // Clearing first means a repeated inject leaves exactly one accessor group as item
        // context.
        itemContext.clear();
        itemContext.add(accessors);
    }

    @Override
    protected void onBind() {
        if (editText != null) {
            editText.setOnEditorActionListener(new SearchEditorActionListener(this));
        }
        // request is used without a null check, so the scope must supply SEARCH_GIF_REQUEST,
        // whereas editText may be missing.
        addDisposable(request.hide().subscribe(new SearchResultConsumer(this)));
        // Starts a search as soon as the presenter is bound, before any editor action.
        performSearch();
    }

    @Override
    protected void onDestroy() {
        // Removes the editor listener set in onBind and unhooks the list event registered in
        // onCreate before the page list is released.
        if (editText != null) {
            editText.setOnEditorActionListener(null);
        }
        pageList.unregister(listEvent);
        pageList.release();
    }

    /** Searches for the text of the search box (recommendations when it is empty). */
    public void performSearch() {
        // Box text "  cat " gives keyword "cat". Whitespace-only text, or no edit text at all,
        // gives "". The reporter sees the same keyword that is then pushed.
        keyword = editText == null ? "" : editText.getText().toString().trim();
        EmotionSearchReporter.reportSearch(callback, keyword);
        request.onNext(keyword);
    }
}
