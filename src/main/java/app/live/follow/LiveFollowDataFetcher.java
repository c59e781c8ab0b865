/*
 * Decides whether a follow-feed slide list should load another page from FollowPageList.
 * needFetchMore looks at the latest HomeFeedResponse and uses LiveStreamFilter to test whether any
 * item fits the current media type. If none fits, it asks for more. In LIVE mode it stops once the
 * response reports no more live streams or noMorePageCount reaches maxNoMorePage. A page with a
 * matching item resets the counter. setMediaType must run first, since it sets the mode and reads
 * the LIVE cap from preferences. checkHasMore refuses backward paging.
 */
package app.live.follow;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.detail.jalratra.SlideMediaType;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;
import com.velbeno.utility.Log;

import java.util.List;

import pagelist.FollowPageList;

import prefs.PreferenceStore;

import jalratra.JalraTraDataFetcher;
import jalratra.JalraTraDataFetcherDefaults;

import util.CollectionUtils;

public class LiveFollowDataFetcher implements JalraTraDataFetcher {

    /**
     * Cap on consecutive LIVE-mode pages without a live item; setMediaType overwrites it.
     */
    public int maxNoMorePage = 1;
    /**
     * Consecutive pages without a matching item; resets to 0 when a page contains one.
     */
    public int noMorePageCount = 0;
    /**
     * Null until setMediaType runs; ALL makes needFetchMore return false.
     */
    public SlideMediaType mediaType;
    public final FollowPageList pageSource;

    public LiveFollowDataFetcher(FollowPageList pageSource) {
        this.pageSource = pageSource;
    }

    // From JalraTraDataFetcher
    @Override
    public boolean isFetching() {
        return false;
    }

    @Override
    public boolean needFetchMore() {
        Object fetched = PatchProxy.apply(null, this, LiveFollowDataFetcher.class, "3");
        if (fetched != PatchProxyResult.class) {
            return (Boolean) fetched;
        } else if (pageSource.hasMore() && mediaType != SlideMediaType.ALL) {
            List items = ((HomeFeedResponse) pageSource.getLatestResponse()).getItems();
            if (!CollectionUtils.isEmpty(items)) {
                // blockingGet evaluates the predicate synchronously over the list; shouldLoadMore
                // is true when no item matches the media type.
                boolean shouldLoadMore = true ^ ((Boolean) Observable.fromIterable(items)
                        .any(new LiveStreamFilter(this))
                        .blockingGet()).booleanValue();
                if (shouldLoadMore) {
                    if (mediaType == SlideMediaType.LIVE) {
                        if (!((HomeFeedResponse) pageSource.getLatestResponse()).mHasMoreLiveStream) {
                            return false;
                        } else if (this.noMorePageCount >= this.maxNoMorePage) {
                            return false;
                        } else {
                            this.noMorePageCount++;
                            return true;
                        }
                    } else {
                        return true;
                    }
                } else {
                    // A page that already has a matching item needs no extra fetch.
                    this.noMorePageCount = 0;
                    return false;
                }
            } else {
                Log.d("JalraTraDataFetcherImpl", "fetch data count 0");
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean checkHasMore(boolean isForward) {
        if (PatchProxy.isSupport(LiveFollowDataFetcher.class)) {
            Object fetched = PatchProxy.applyOneRefs(Boolean.valueOf(isForward), this, LiveFollowDataFetcher.class, "2");
            if (fetched != PatchProxyResult.class) {
                return (boolean) fetched;
            }
        }
        if (!isForward) {
            return false;
        }
        if (mediaType == SlideMediaType.LIVE) {
            // The count is compared with <=, so this stays true when the count equals the cap.
            if (noMorePageCount <= maxNoMorePage && ((HomeFeedResponse) pageSource.getLatestResponse()).mHasMoreLiveStream) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void release() {
        JalraTraDataFetcherDefaults.release(this);
    }

    @Override
    public void setMediaType(SlideMediaType mediaType) {
        if (!PatchProxy.applyVoidOneRefs(mediaType, this, LiveFollowDataFetcher.class, "1")) {
            this.mediaType = mediaType;
            if (this.mediaType == SlideMediaType.LIVE) {
                // Defaults to 3 when the key is absent; a stored 0 becomes 1 so at least one extra
                // page is allowed.
                int maxLoadMore = PreferenceStore.preferences.getInt("FollowLiveMaxCheckNoMorePage", 3);
                if (maxLoadMore == 0) {
                    maxLoadMore = 1;
                }
                this.maxNoMorePage = maxLoadMore;
            }
        }
    }
}
