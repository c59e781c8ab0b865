/*
 * Runnable queued by PrefetchCache.prefetch that starts the feed request for one position and
 * stores its Future in the cache. It records a START status, then builds a single-item chain whose
 * side effects run in this order: response handling, cover prefetch, source marking, request
 * bookkeeping and success handling. Errors go to the error consumer.
 */
package com.kwai.component.homepage_interface.pagelist.prefetch;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import feedpage.FeedPageRequest;

import feedprefetch.PrefetchErrorConsumer;
import feedprefetch.PrefetchResponseConsumer;
import feedprefetch.PrefetchStatusManager;
import feedprefetch.PrefetchSuccessConsumer;
import feedprefetch.RequestResponseConsumer;

import java.util.Map;
import java.util.Objects;

public final class PrefetchTask implements Runnable {
    public final PrefetchCache cache;
    public final int position;
    public final FeedPageRequest request;

    public PrefetchTask(PrefetchCache prefetchCache, int i, FeedPageRequest feedPageRequest) {
        this.cache = prefetchCache;
        this.position = i;
        this.request = feedPageRequest;
    }

    @Override
    public final void run() {
        PrefetchCache prefetchCache = this.cache;
        int i = this.position;
        FeedPageRequest feedPageRequest = this.request;
        Objects.requireNonNull(prefetchCache);
        // A null request leaves the task with nothing to do, so no status and no future are
        // recorded.
        if ((!PatchProxy.isSupport(PrefetchCache.class) || !PatchProxy.applyVoidTwoRefs(Integer.valueOf(i), feedPageRequest, prefetchCache, PrefetchCache.class, "15")) && feedPageRequest != null) {
            Map<Integer, Boolean> map = PrefetchStatusManager.statusMap;
            if (!PatchProxy.isSupport(PrefetchStatusManager.class) || !PatchProxy.applyVoidOneRefs(Integer.valueOf(i), null, PrefetchStatusManager.class, "2")) {
                PrefetchStatusManager prefetchStatusManager = PrefetchStatusManager.INSTANCE;
                if (prefetchStatusManager.isEnabled()) {
                    prefetchStatusManager.recordStatus(i, PrefetchStatus.START, null);
                    // statusMap marks the position as started only when the status manager is
                    // enabled.
                    PrefetchStatusManager.statusMap.put(Integer.valueOf(i), Boolean.TRUE);
                }
            }
            // RxJava's toFuture subscribes at once, so the request starts when the future is
            // stored under this position. A chain that ends without an item leaves the future
            // failing with NoSuchElementException.
            Map futures = prefetchCache.futures;
            Integer valueOf = Integer.valueOf(i);
            Object applyOneRefs;
            Observable cachedObservable;
            if (PatchProxy.isSupport(FeedPageRequest.class) && (applyOneRefs = PatchProxy.applyOneRefs(Boolean.TRUE, feedPageRequest, FeedPageRequest.class, "36")) != PatchProxyResult.class) {
                cachedObservable = (Observable) applyOneRefs;
            } else {
                // Unless the patch proxy supplies an observable, the cached source is empty and
                // the first element comes from requestFeed().
                cachedObservable = Observable.empty();
            }
            // The first emitted response is post-processed and kept as a future for later pickup
            futures.put(valueOf, Observable.concat(cachedObservable, feedPageRequest.requestFeed()).firstElement().toObservable().doOnNext(new PrefetchResponseConsumer(prefetchCache, i)).doOnNext(CoverPrefetcher.INSTANCE).doOnNext(RequestSourceMarker.INSTANCE).doOnNext(new RequestResponseConsumer(feedPageRequest)).doOnNext(new PrefetchSuccessConsumer(prefetchCache, i)).doOnError(new PrefetchErrorConsumer(prefetchCache, i)).toFuture());
        }
    }
}
