/*
 * Keeps the fullest set of per-page totals: pages, duplicate feeds, duplicate pages and total
 * feeds, plus the collected models. record folds in one page per call, and snapshot returns the
 * totals as a FeedStatsReport and then clears them, so the next report starts from zero.
 */
package feed.stats;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import statsreport.FeedStatsReport;

public class FullStats implements StatsCollector {

    public int pageCount;
    public int duplicateFeedCount;
    public final List<Object> feeds = new ArrayList<>();
    public int feedCount;
    public int duplicatePageCount;

    public FullStats() {
    }

    @Override
    public void clear() {
        if (PatchProxy.applyVoid(null, this, FullStats.class, "1")) {
            return;
        }

        pageCount = 0;
        duplicateFeedCount = 0;
        duplicatePageCount = 0;
        feedCount = 0;
        feeds.clear();
    }

    @Override
    public FeedStatsReport snapshot() {
        Object result = PatchProxy.apply(null, this, FullStats.class, "3");
        if (result != PatchProxyResult.class) {
            return (FeedStatsReport) result;
        }

        FeedStatsReport stats = new FeedStatsReport();
        stats.mPageCount = pageCount;
        stats.mDuplicateFeedCount = duplicateFeedCount;
        stats.mDuplicatePageCount = duplicatePageCount;
        stats.mFeedCount = feedCount;
        // Copied before clear, which empties this same feeds list.
        stats.mDuplicateFeeds = new ArrayList<>(feeds);
        clear();
        return stats;
    }

    @Override
    public void record(@NonNull List<Object> models, @NonNull List<BaseFeed> feedList) {
        if (PatchProxy.applyVoidTwoRefs(models, feedList, this, FullStats.class, "2")) {
            return;
        }

        // Example: record with 2 models and 10 feeds, then with 0 models and 8 feeds, gives
        // pageCount 2, duplicateFeedCount 2, duplicatePageCount 1 and feedCount 18.
        pageCount += 1;
        duplicateFeedCount += models.size();
        duplicatePageCount += models.size() > 0 ? 1 : 0;
        feedCount += feedList.size();
        feeds.addAll(models);
    }
}
