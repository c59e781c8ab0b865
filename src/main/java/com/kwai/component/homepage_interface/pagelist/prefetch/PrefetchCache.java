/*
 * Per-position cache of prefetched home feed pages, keyed by an integer position. prefetch decides
 * whether a position may start, marks it in prefetchFlags and runs a PrefetchTask on the thread
 * pool. That task stores a Future in futures. Finished responses sit in responses until
 * takeResponse consumes them or remove and removeResponseIfLlsidMatches drop them. Callers either
 * read a finished response directly or subscribe through getResponseObservable, which wraps the
 * stored future. The maps are concurrent hash maps because the task writes futures from a pool
 * thread while callers read them.
 */
package com.kwai.component.homepage_interface.pagelist.prefetch;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import feedpage.FeedPageRequest;

import feedprefetch.CachedFutureErrorConsumer;
import feedprefetch.CachedFutureResponseConsumer;
import feedprefetch.PrefetchRepository;
import feedprefetch.PrefetchStatusManager;

import feedswitch.FeedSwitches;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import app.live.follow.LiveFollowConfig;

import prefetchenv.PrefetchEnv;
import prefetchenv.PrefetchEnvChecker;

import schedulers.AppSchedulers;
import threads.ThreadPools;

import util.StringUtils;

public class PrefetchCache implements PrefetchRepository {
    /**
     * Filled by PrefetchTask.run. In this class only clear() removes entries, so a future stays
     * here after its response has been taken.
     */
    public final Map<Integer, Future<HomeFeedResponse>> futures = new ConcurrentHashMap();
    /**
     * Finished responses waiting to be read. takeResponse removes the entry it returns, while
     * peekResponse leaves it.
     */
    public final Map<Integer, HomeFeedResponse> responses = new ConcurrentHashMap();
    @androidx.annotation.NonNull
    public final Map<Integer, Boolean> prefetchFlags = new ConcurrentHashMap();

    @Override
    public void clear() {
        if (!PatchProxy.applyVoid((Object[]) null, this, PrefetchCache.class, "7")) {
            // Finished responses, futures and prefetch flags are all cleared, so cleared
            // positions can be prefetched again.
            this.responses.clear();
            this.futures.clear();
            this.prefetchFlags.clear();
        }
    }

    @Override
    public void remove(int i) {
        // Only the finished response is dropped. The future and the prefetch flag for the position
        // stay.
        if (!(PatchProxy.isSupport(PrefetchCache.class) && PatchProxy.applyVoidOneRefs(Integer.valueOf(i), this, PrefetchCache.class, "10"))) {
            this.responses.remove(Integer.valueOf(i));
        }
    }

    @Override
    public void markPrefetching(int i) {
        if (!(PatchProxy.isSupport(PrefetchCache.class) && PatchProxy.applyVoidOneRefs(Integer.valueOf(i), this, PrefetchCache.class, "3"))) {
            this.prefetchFlags.put(Integer.valueOf(i), Boolean.TRUE);
        }
    }

    @Override
    public Observable<HomeFeedResponse> getResponseObservable(int i) {
        if (PatchProxy.isSupport(PrefetchCache.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(Integer.valueOf(i), this, PrefetchCache.class, "13");
            if (applyOneRefs != PatchProxyResult.class) {
                return (Observable) applyOneRefs;
            }
        }
        // Without a stored future, the observable completes empty at once instead of waiting.
        if (getFuture(i) == null) {
            return Observable.empty();
        }
        Future<HomeFeedResponse> future = getFuture(i);
        Objects.requireNonNull(future);
        // Waiting on the future happens on the ASYNC scheduler, not on the subscriber's thread.
        // The error and next consumers both receive this cache and the position.
        return Observable.fromFuture((Future) future).subscribeOn(AppSchedulers.ASYNC).doOnError(new CachedFutureErrorConsumer(this, i)).doOnNext(new CachedFutureResponseConsumer(this, i));
    }

    @Override
    public HomeFeedResponse takeResponse(int i) {
        if (PatchProxy.isSupport(PrefetchCache.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(Integer.valueOf(i), this, PrefetchCache.class, "8");
            if (applyOneRefs != PatchProxyResult.class) {
                return (HomeFeedResponse) applyOneRefs;
            }
        }
        // Read-then-remove. A first call returns the response, and a second call for the same
        // position returns null until putResponse stores another.
        if (!hasResponse(i)) {
            return null;
        }
        HomeFeedResponse homeFeedResponse = this.responses.get(Integer.valueOf(i));
        this.responses.remove(Integer.valueOf(i));
        return homeFeedResponse;
    }

    @Override
    public boolean isPrefetching(int i) {
        if (PatchProxy.isSupport(PrefetchCache.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(Integer.valueOf(i), this, PrefetchCache.class, "2");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            }
        }
        // An absent position counts as not prefetching. containsKey is checked first so that get()
        // is never unboxed from a missing entry.
        return this.prefetchFlags.containsKey(Integer.valueOf(i)) && this.prefetchFlags.get(Integer.valueOf(i)).booleanValue();
    }

    @Override
    public HomeFeedResponse peekResponse(int i) {
        if (PatchProxy.isSupport(PrefetchCache.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(Integer.valueOf(i), this, PrefetchCache.class, "9");
            if (applyOneRefs != PatchProxyResult.class) {
                return (HomeFeedResponse) applyOneRefs;
            }
        }
        if (!hasResponse(i)) {
            return null;
        }
        // Unlike takeResponse, this leaves the entry in place.
        return this.responses.get(Integer.valueOf(i));
    }

    public final Future<HomeFeedResponse> getFuture(int i) {
        if (PatchProxy.isSupport(PrefetchCache.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(Integer.valueOf(i), this, PrefetchCache.class, "14");
            if (applyOneRefs != PatchProxyResult.class) {
                return (Future) applyOneRefs;
            }
        }
        return this.futures.get(Integer.valueOf(i));
    }

    public final boolean hasResponse(int i) {
        if (PatchProxy.isSupport(PrefetchCache.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(Integer.valueOf(i), this, PrefetchCache.class, "4");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            }
        }
        return this.responses.containsKey(Integer.valueOf(i));
    }

    @Override
    public void putResponse(int i, HomeFeedResponse homeFeedResponse) {
        if (!(PatchProxy.isSupport(PrefetchCache.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(i), homeFeedResponse, this, PrefetchCache.class, "6"))) {
            this.responses.put(Integer.valueOf(i), homeFeedResponse);
        }
    }

    @Override
    public void removeResponseIfLlsidMatches(int i, String str) {
        if (!(PatchProxy.isSupport(PrefetchCache.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(i), str, this, PrefetchCache.class, "11"))) {
            // Nothing happens when no response is stored. A stored response is removed only when
            // its mLlsid equals str under StringUtils.equals.
            if (hasResponse(i)) {
                Object applyTwoRefs;
                boolean matches;
                if (PatchProxy.isSupport(PrefetchCache.class) && (applyTwoRefs = PatchProxy.applyTwoRefs(Integer.valueOf(i), str, this, PrefetchCache.class, "5")) != PatchProxyResult.class) {
                    matches = ((Boolean) applyTwoRefs).booleanValue();
                } else if (this.responses.get(Integer.valueOf(i)) == null) {
                    matches = false;
                } else {
                    HomeFeedResponse homeFeedResponse = this.responses.get(Integer.valueOf(i));
                    Objects.requireNonNull(homeFeedResponse);
                    matches = StringUtils.equals(homeFeedResponse.mLlsid, str);
                }
                // The removal goes through the same patch hook, "10", as remove(int).
                if (matches && (!PatchProxy.isSupport(PrefetchCache.class) || !PatchProxy.applyVoidOneRefs(Integer.valueOf(i), this, PrefetchCache.class, "10"))) {
                    this.responses.remove(Integer.valueOf(i));
                }
            }
        }
    }

    @Override
    public void prefetch(int i, FeedPageRequest feedPageRequest, boolean forcePrefetch) {
        if (PatchProxy.isSupport(PrefetchCache.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(i), feedPageRequest, Boolean.valueOf(forcePrefetch), this, PrefetchCache.class, "12")) {
            return;
        }
        Map<Integer, Boolean> map = PrefetchStatusManager.statusMap;
        // For each call that gets past the patch checks, TRY_PREFETCH is recorded before any
        // decision when the status manager is enabled, so attempts that are later aborted still
        // leave a record.
        if (!PatchProxy.isSupport(PrefetchStatusManager.class) || !PatchProxy.applyVoidOneRefs(Integer.valueOf(i), null, PrefetchStatusManager.class, "7")) {
            PrefetchStatusManager prefetchStatusManager = PrefetchStatusManager.INSTANCE;
            if (prefetchStatusManager.isEnabled()) {
                prefetchStatusManager.recordStatus(i, PrefetchStatus.TRY_PREFETCH, null);
            }
        }
        boolean support = PatchProxy.isSupport(PrefetchCache.class);
        boolean allowed = true;
        Object applyOneRefs;
        boolean prefetching;
        // Same test as isPrefetching, done inline.
        if (support && (applyOneRefs = PatchProxy.applyOneRefs(Integer.valueOf(i), this, PrefetchCache.class, "2")) != PatchProxyResult.class) {
            prefetching = ((Boolean) applyOneRefs).booleanValue();
        } else {
            prefetching = this.prefetchFlags.containsKey(Integer.valueOf(i)) && this.prefetchFlags.get(Integer.valueOf(i)).booleanValue();
        }
        // A position that is already prefetching skips straight to the final ABORT_PREFETCH record
        // at the end.
        if (!prefetching) {
            // Unless forced, the environment has to allow prefetching
            if (!forcePrefetch) {
                Object apply = PatchProxy.apply((Object[]) null, (Object) null, PrefetchCache.class, "1");
                if (apply != PatchProxyResult.class) {
                    allowed = ((Boolean) apply).booleanValue();
                } else {
                    Object apply2 = PatchProxy.apply((Object[]) null, (Object) null, PrefetchEnvChecker.class, "2");
                    if (apply2 != PatchProxyResult.class) {
                        allowed = ((Boolean) apply2).booleanValue();
                    } else if (PrefetchEnv.isLowDevice() || !SwitchConfig.getInstance().getBooleanValue("enableFeedAsyncInflateOpt", false)
                            && !PrefetchEnv.isTestChannel() && !PrefetchEnv.isDebug()) {
                        allowed = false;
                    }
                }
                if (!allowed) {
                    // A refused environment ends with a final ABORT_PREFETCH and no task.
                    PrefetchStatusManager.recordFinalStatus(i, PrefetchStatus.ABORT_PREFETCH);
                    return;
                }
            }
            // With FeedSwitches enabled this block is skipped, and the method ends at the
            // ABORT_PREFETCH record below without starting a task.
            if (!FeedSwitches.isEnabled()) {
                if (LiveFollowConfig.isLiveFollowEnabled()) {
                    PrefetchStatusManager.recordFinalStatus(i, PrefetchStatus.ABORT_PREFETCH_BY_CONFIG);
                    return;
                }
                // The flag is set before the task is queued, so a repeat call for the same
                // position is refused even if the task has not run yet.
                this.prefetchFlags.put(Integer.valueOf(i), Boolean.TRUE);
                ThreadPools.execute(new PrefetchTask(this, i, feedPageRequest));
                return;
            }
        }
        // Reached when the position was already prefetching, or when FeedSwitches is enabled.
        PrefetchStatusManager.recordFinalStatus(i, PrefetchStatus.ABORT_PREFETCH);
    }
}
