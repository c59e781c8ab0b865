package com.kwai.component.homepage_interface.pagelist.prefetch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.live.follow.LiveFollowConfig;
import feedpage.FeedPageRequest;
import io.reactivex.Observable;

/** A forced prefetch fetches the page on the pool, keeps it for pickup by position and marks its items' covers. */
@RunWith(RobolectricTestRunner.class)
public class PrefetchCacheTest {
    @Test
    public void forcedPrefetchKeepsThePageForItsPosition() throws Exception {
        HomeFeedResponse page = new HomeFeedResponse();
        page.mLlsid = "llsid-1";
        QPhoto photo = new QPhoto();
        photo.mEntity = new BaseFeed();
        page.mQPhotos = new ArrayList<>();
        page.mQPhotos.add(photo);
        FeedPageRequest request = new FeedPageRequest() {
            @Override
            public Observable<HomeFeedResponse> requestFeed() {
                return Observable.just(page);
            }
        };

        // The live follow feed is off (its flag is cached for the process).
        LiveFollowConfig.cachedEnabled = false;
        PrefetchCache cache = new PrefetchCache();
        cache.prefetch(3, request, true);
        assertTrue(cache.isPrefetching(3));
        long deadline = System.currentTimeMillis() + 5000;
        while (cache.getFuture(3) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        Future<HomeFeedResponse> future = cache.getFuture(3);
        assertSame(page, future.get(5, TimeUnit.SECONDS));

        assertSame(page, request.getLastResponse());
        assertTrue(photo.isCoverPrefetched());
        assertSame(page, cache.peekResponse(3));
        cache.removeResponseIfLlsidMatches(3, "other");
        assertSame(page, cache.takeResponse(3));
        assertNull(cache.takeResponse(3));
        assertFalse(cache.isPrefetching(4));
    }
}
