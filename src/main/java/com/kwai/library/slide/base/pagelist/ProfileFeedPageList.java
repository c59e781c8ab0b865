package com.kwai.library.slide.base.pagelist;

import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.ProfileFeedResponse;
import com.velbeno.retrofit.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.api.ProfileFeedApi;
import feed.FeedResponseHandler;
import io.reactivex.Observable;
import itemsource.ItemsProvider;
import list.paging.BasePresenter;
import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;

/**
 * A user's profile feed read one way from the viewed photo (n/feed/profile2). Each response goes
 * through FeedResponseHandler first; the loaded photos are kept per user for getCachedPhotos.
 */
public class ProfileFeedPageList extends BasePresenter<ProfileFeedResponse, QPhoto>
        implements SlidePageList<ProfileFeedResponse>, ItemsProvider<QPhoto> {
    public static final int PAGE_SIZE = 20;
    /** The photos loaded per user id, shared by all profile page lists. */
    public static final Map<String, List<QPhoto>> CACHE = new ConcurrentHashMap<>();
    private static ProfileFeedApi api;

    public QPhoto currentPhoto;
    public User user;
    /** Keep a live stream heading the first page (debug builds drop it anyway when false). */
    public boolean keepLiveStream;
    /** Whether the head live stream of the latest first page was dropped. */
    public boolean liveStreamRemoved;
    public boolean uiRefreshing;
    public boolean uiLoading;
    public boolean preloading;
    public List<QPhoto> lastResult = new ArrayList<>();

    public static synchronized ProfileFeedApi api() {
        if (api == null) {
            api = RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                    .createRetrofitConfig(RouteType.API, Schedulers.network), ProfileFeedApi.class);
        }
        return api;
    }

    public String getUserId() {
        if (user != null && user.getId() != null) {
            return user.getId();
        }
        return currentPhoto == null ? null : currentPhoto.getUserId();
    }

    /** The request of the next page: direction 0 from the viewed photo for the first page. */
    public Observable<ProfileFeedResponse> request(int direction, String cursor) {
        return api().profileFeed(getUserId(), currentPhoto == null ? null : currentPhoto.getPhotoId(), cursor,
                direction, PAGE_SIZE).map(response -> response.body()).doOnNext(new FeedResponseHandler(this));
    }

    @Override
    public Observable<ProfileFeedResponse> createRequest() {
        return isFirstPage() ? request(0, null) : request(1, page.getCursor());
    }

    /** Only the head of a first page can be the user's live stream. */
    public boolean shouldCheckLiveStream() {
        return isFirstPage();
    }

    @Override
    public boolean hasMorePages(ProfileFeedResponse response) {
        return response.hasMore();
    }

    @Override
    public void appendPage(ProfileFeedResponse response, List<QPhoto> items) {
        if (isFirstPage()) {
            items.clear();
        }
        lastResult = new ArrayList<>(response.getItems());
        items.addAll(lastResult);
        remember();
    }

    public void remember() {
        String userId = getUserId();
        if (userId != null) {
            CACHE.put(userId, new ArrayList<>(items));
        }
    }

    @Override
    public List<QPhoto> provideItems() {
        return lastResult;
    }

    @Override
    public boolean isPageEmpty() {
        return isEmpty();
    }

    @Override
    public void refreshPage() {
        reset();
    }

    @Override
    public void updatePhoto(QPhoto photo, boolean refresh) {
        String oldUser = getUserId();
        currentPhoto = photo;
        if (!Objects.equals(oldUser, getUserId())) {
            // Another user's feed: what was loaded belongs to the old one.
            cancelLoad();
            items.clear();
            page = null;
            hasMore = true;
        }
        if (refresh) {
            reset();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        uiRefreshing = refreshing;
    }

    @Override
    public void setLoading(boolean loading) {
        uiLoading = loading;
    }

    @Override
    public void setPreloading(boolean preloading) {
        this.preloading = preloading;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public List<QPhoto> getCachedPhotos(String userId) {
        List<QPhoto> cached = userId == null ? null : CACHE.get(userId);
        return cached == null ? new ArrayList<>() : new ArrayList<>(cached);
    }
}
