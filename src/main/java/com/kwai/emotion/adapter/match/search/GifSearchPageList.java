package com.kwai.emotion.adapter.match.search;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitFactory;

import java.util.List;

import app.emotion.gifsearch.WeshineFallbackSubscriber;
import io.reactivex.Observable;
import list.paging.BasePresenter;
import response.ResponseFunction;
import route.RouteRegistry;
import service.ServiceLocator;
import storage.KeyValueStore;
import threads.Schedulers;

/**
 * Pages of GIF search results for the presenter's keyword. A failed first recommendation page
 * falls back to the last stored recommendation response (WeshineFallbackSubscriber).
 */
public class GifSearchPageList extends BasePresenter<GifEmotionResponse, EmotionInfo> {
    static final String RECO_KEY = "emotion_search_weshine_reco";

    public final GifSearchPresenter presenter;
    /** Cursor of the page to ask for next; null asks for the first page. */
    public String cursor;
    GifSearchApi api;

    public GifSearchPageList(GifSearchPresenter presenter) {
        this.presenter = presenter;
    }

    /** True when the request is for recommendations (empty keyword, config enabled). */
    public boolean isRecommendRequest() {
        return Boolean.TRUE.equals(presenter.accessors.getByName("GIF_RECOMMEND_FLAG"));
    }

    /** Starts over with the first page for the current keyword. */
    public void refresh() {
        cursor = null;
        reset();
    }

    @Override
    public Observable<GifEmotionResponse> createRequest() {
        if (api == null) {
            api = RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                    .createRetrofitConfig(RouteType.API, Schedulers.network), GifSearchApi.class);
        }
        final boolean recommend = isRecommendRequest();
        final boolean firstPage = cursor == null;
        return api.search(presenter.keyword, cursor, recommend)
                .map(new ResponseFunction<GifEmotionResponse>())
                .doOnNext(response -> {
                    if (firstPage && recommend) {
                        ((KeyValueStore) ServiceLocator.get(1596841652)).putObject(RECO_KEY, response);
                    }
                })
                .onErrorResumeNext((Throwable error) ->
                        Observable.create(new WeshineFallbackSubscriber(this, error)));
    }

    @Override
    public boolean hasMorePages(GifEmotionResponse page) {
        return page != null && page.hasMore();
    }

    @Override
    public void appendPage(GifEmotionResponse page, List<EmotionInfo> items) {
        if (isFirstPage()) {
            items.clear();
        }
        if (page != null && page.emotions != null) {
            items.addAll(page.emotions);
        }
        cursor = page == null ? null : page.cursor;
    }
}
